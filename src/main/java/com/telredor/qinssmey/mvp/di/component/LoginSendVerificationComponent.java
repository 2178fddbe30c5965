/*
 * Dagger component interface that installs LoginSendVerificationModule; its single accessor,
 * getPresenter(), returns a LoginSendVerificationPresenter.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.LoginSendVerificationModule;
import com.telredor.qinssmey.mvp.presenter.LoginSendVerificationPresenter;

import dagger.Component;

@Component(modules = LoginSendVerificationModule.class)
public interface LoginSendVerificationComponent {
    LoginSendVerificationPresenter getPresenter();
}

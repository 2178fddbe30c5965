/*
 * Dagger component with LoginResetPwdModule installed that gives callers a LoginResetPwdPresenter
 * through getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.LoginResetPwdModule;
import com.telredor.qinssmey.mvp.presenter.LoginResetPwdPresenter;

import dagger.Component;

@Component(modules = LoginResetPwdModule.class)
public interface LoginResetPwdComponent {
    LoginResetPwdPresenter getPresenter();
}

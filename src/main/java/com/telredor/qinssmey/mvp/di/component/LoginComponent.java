/*
 * Dagger component that installs LoginModule and returns a LoginPresenter from its only method,
 * getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.LoginModule;
import com.telredor.qinssmey.mvp.presenter.LoginPresenter;

import dagger.Component;

@Component(modules = LoginModule.class)
public interface LoginComponent {
    LoginPresenter getPresenter();
}

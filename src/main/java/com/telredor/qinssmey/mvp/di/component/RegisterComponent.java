/*
 * Dagger implements this interface so that getPresenter returns a RegisterPresenter built from
 * RegisterModule.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.RegisterModule;
import com.telredor.qinssmey.mvp.presenter.RegisterPresenter;

import dagger.Component;

@Component(modules = RegisterModule.class)
public interface RegisterComponent {
    RegisterPresenter getPresenter();
}

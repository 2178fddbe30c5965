/*
 * Dagger component that yields a FocusUserPresenter through getPresenter(), resolving its
 * dependencies with FocusUserModule installed.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.FocusUserModule;
import com.telredor.qinssmey.mvp.presenter.FocusUserPresenter;

import dagger.Component;

@Component(modules = FocusUserModule.class)
public interface FocusUserComponent {
    FocusUserPresenter getPresenter();
}

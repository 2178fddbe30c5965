/*
 * Dagger component interface that exposes a DisPlayDataPresenter through getPresenter(), using
 * bindings from DisPlayDataModules.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.DisPlayDataModules;
import com.telredor.qinssmey.mvp.presenter.DisPlayDataPresenter;

import dagger.Component;

@Component(modules = DisPlayDataModules.class)
public interface DisPlayDataComponent {
        DisPlayDataPresenter getPresenter();
}

/*
 * Dagger component, built from CheckVersionModule, whose single method getPresenter yields a
 * CheckVersionPresenter for the version check.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CheckVersionModule;
import com.telredor.qinssmey.mvp.presenter.CheckVersionPresenter;

import dagger.Component;

/**
 * 检查更新
 */
@Component(modules = {CheckVersionModule.class})
public interface CheckVersionComponent {
    CheckVersionPresenter getPresenter();
}

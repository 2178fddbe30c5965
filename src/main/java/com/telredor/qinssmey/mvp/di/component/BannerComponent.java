/*
 * Dagger component, built from BannerModule, whose only job is to hand out a BannerPresenter
 * through getPresenter.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.BannerModule;
import com.telredor.qinssmey.mvp.presenter.BannerPresenter;

import dagger.Component;

/**
 * Banner
 */
@Component(modules = {BannerModule.class})
public interface BannerComponent {
    BannerPresenter getPresenter();
}

/*
 * Dagger component whose getPresenter() supplies a HomePageDevicePresenter, drawing on bindings
 * declared in HomePageDeviceModule to resolve it.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.HomePageDeviceModule;
import com.telredor.qinssmey.mvp.presenter.HomePageDevicePresenter;

import dagger.Component;

/**
 * <p>描述：首页设备功能</p>
 */
@Component(modules = HomePageDeviceModule.class)
public interface HomePageDeviceComponent {
    HomePageDevicePresenter getPresenter();
}

/*
 * Dagger component interface that pairs HomePageEquipmentModule with a single accessor,
 * getPresenter(), which returns a HomePageEquipmentPresenter to callers.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.HomePageEquipmentModule;
import com.telredor.qinssmey.mvp.presenter.HomePageEquipmentPresenter;

import dagger.Component;

/**
 * <p>描述：首页设备</p>
 */
@Component(modules = HomePageEquipmentModule.class)
public interface HomePageEquipmentComponent {
    HomePageEquipmentPresenter getPresenter();
}

/*
 * Dagger component using InformationTypeModule, whose single method, getPresenter(), returns a
 * HomePageInformationTypePresenter to its callers.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.InformationTypeModule;
import com.telredor.qinssmey.mvp.presenter.HomePageInformationTypePresenter;

import dagger.Component;

@Component(modules = InformationTypeModule.class)
public interface InformationTypeComponent {
    HomePageInformationTypePresenter getPresenter();
}

/*
 * Dagger component interface with HomeInformationListModule installed; its one accessor,
 * getPresenter(), returns a HomeInformationListPresenter to callers.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.HomeInformationListModule;
import com.telredor.qinssmey.mvp.presenter.HomeInformationListPresenter;

import dagger.Component;

@Component(modules = HomeInformationListModule.class)
public interface HomeInformationListComponent {
    HomeInformationListPresenter getPresenter();
}

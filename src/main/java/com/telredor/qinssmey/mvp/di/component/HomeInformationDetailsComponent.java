/*
 * Declares a Dagger component with HomeInformationDetailsModule installed, whose single method
 * getPresenter() returns a HomeinformationdetailsPresenter.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.HomeInformationDetailsModule;
import com.telredor.qinssmey.mvp.presenter.HomeinformationdetailsPresenter;

import dagger.Component;

@Component(modules = HomeInformationDetailsModule.class)
public interface HomeInformationDetailsComponent {
    HomeinformationdetailsPresenter getPresenter();
}

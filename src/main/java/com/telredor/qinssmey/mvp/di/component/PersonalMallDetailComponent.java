/*
 * Dagger generates this interface's implementation, and getPresenter yields a
 * PersonalMallDetailPresenter assembled from what PersonalMallDetailModule provides.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalMallDetailModule;
import com.telredor.qinssmey.mvp.presenter.PersonalMallDetailPresenter;

import dagger.Component;

@Component(modules = PersonalMallDetailModule.class)
public interface PersonalMallDetailComponent {
    PersonalMallDetailPresenter getPresenter();
}

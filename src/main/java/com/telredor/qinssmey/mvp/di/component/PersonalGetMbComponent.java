/*
 * Dagger builds this interface so that getPresenter returns a PersonalGetMbCountPresenter
 * assembled from PersonalGetMbModule's bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalGetMbModule;
import com.telredor.qinssmey.mvp.presenter.PersonalGetMbCountPresenter;

import dagger.Component;

@Component(modules = PersonalGetMbModule.class)
public interface PersonalGetMbComponent {
    PersonalGetMbCountPresenter getPresenter();
}

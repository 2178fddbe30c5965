/*
 * Dagger generates this interface's implementation, and getPresenter returns a
 * PersonalFindAllAreaPresenter assembled from PersonalFindAllAreaModule's bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalFindAllAreaModule;
import com.telredor.qinssmey.mvp.presenter.PersonalFindAllAreaPresenter;

import dagger.Component;

@Component(modules = PersonalFindAllAreaModule.class)
public interface PersonalFindAllAreaComponent {
    PersonalFindAllAreaPresenter getPresenter();
}

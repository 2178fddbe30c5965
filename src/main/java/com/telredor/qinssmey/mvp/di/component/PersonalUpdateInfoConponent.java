/*
 * Dagger builds this interface's implementation, and getPresenter yields a
 * PersonalUpdatePersonalInfoPresenter assembled from PersonalUpdateInfoModule's bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalUpdateInfoModule;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdatePersonalInfoPresenter;

import dagger.Component;

@Component(modules = PersonalUpdateInfoModule.class)
public interface PersonalUpdateInfoConponent {
    PersonalUpdatePersonalInfoPresenter getPresenter();
}

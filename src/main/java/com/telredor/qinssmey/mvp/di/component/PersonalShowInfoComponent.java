/*
 * Dagger implements this interface so that getPresonter returns a
 * PersonalShowPersonalInfoPresenter wired from the bindings in PersonalShowInfoModule.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalShowInfoModule;
import com.telredor.qinssmey.mvp.presenter.PersonalShowPersonalInfoPresenter;

import dagger.Component;

@Component(modules = PersonalShowInfoModule.class)
public interface PersonalShowInfoComponent {
    PersonalShowPersonalInfoPresenter getPresonter();
}

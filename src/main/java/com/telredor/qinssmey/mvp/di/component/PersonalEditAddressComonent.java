/*
 * Dagger builds this interface's implementation, and getPresenter returns a
 * PersonalEditAddressPresenter wired from the bindings in PersonalEditAddressModule.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalEditAddressModule;
import com.telredor.qinssmey.mvp.presenter.PersonalEditAddressPresenter;

import dagger.Component;

@Component(modules = PersonalEditAddressModule.class)
public interface PersonalEditAddressComonent {
    PersonalEditAddressPresenter getPresenter();
}

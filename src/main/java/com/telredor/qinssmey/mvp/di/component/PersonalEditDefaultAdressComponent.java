/*
 * Dagger implements this interface so that getPresenter yields a
 * PersonalEditDefaultAddressPresenter built from the bindings PersonalEditDefaultAddressModule
 * supplies.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalEditDefaultAddressModule;
import com.telredor.qinssmey.mvp.presenter.PersonalEditDefaultAddressPresenter;

import dagger.Component;

@Component(modules = PersonalEditDefaultAddressModule.class)
public interface PersonalEditDefaultAdressComponent {
    PersonalEditDefaultAddressPresenter getPresenter();
}

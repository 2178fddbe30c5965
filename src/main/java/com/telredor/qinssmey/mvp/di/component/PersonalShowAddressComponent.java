/*
 * Dagger implements this interface, and getPresenter returns a PersonalShowAddressPresenter built
 * from the bindings PersonalShowAddressModule supplies.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalShowAddressModule;
import com.telredor.qinssmey.mvp.presenter.PersonalShowAddressPresenter;

import dagger.Component;

@Component(modules = PersonalShowAddressModule.class)
public interface PersonalShowAddressComponent {
    PersonalShowAddressPresenter getPresenter();
}

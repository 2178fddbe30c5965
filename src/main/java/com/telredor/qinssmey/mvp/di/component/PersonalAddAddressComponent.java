/*
 * Dagger implements this interface so that getPresenter yields a PersonalAddAddressPresenter wired
 * from the bindings in PersonalAddAddressModule.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalAddAddressModule;
import com.telredor.qinssmey.mvp.presenter.PersonalAddAddressPresenter;

import dagger.Component;

@Component(modules = PersonalAddAddressModule.class)
public interface PersonalAddAddressComponent {
    PersonalAddAddressPresenter getPresenter();
}

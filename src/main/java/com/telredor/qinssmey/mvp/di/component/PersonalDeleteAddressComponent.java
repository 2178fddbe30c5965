/*
 * Dagger implements this interface so that getPresenter returns a PersonalDeleteAddressPresenter
 * assembled from what PersonalDeleteAddressModule provides.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalDeleteAddressModule;
import com.telredor.qinssmey.mvp.presenter.PersonalDeleteAddressPresenter;

import dagger.Component;

@Component(modules = PersonalDeleteAddressModule.class)
public interface PersonalDeleteAddressComponent {
    PersonalDeleteAddressPresenter getPresenter();
}

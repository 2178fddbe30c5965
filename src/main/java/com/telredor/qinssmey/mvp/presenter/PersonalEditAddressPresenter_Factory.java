/*
 * Supplies PersonalEditAddressPresenter instances, each wired to a view from the stored provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalEditAddressPresenter_Factory implements Factory<PersonalEditAddressPresenter> {
    private final Provider<PersonalContract.EditAddressView> viewProvider;

    public PersonalEditAddressPresenter_Factory(Provider<PersonalContract.EditAddressView> viewProvider) {
        // This null check takes effect only when the JVM runs with assertions enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalEditAddressPresenter get() {
        // Makes a new presenter and a new provider lookup on every call, so a caller wanting one
        // shared instance must keep the result.
        return new PersonalEditAddressPresenter(viewProvider.get());
    }

    /**
     * Static shortcut that returns the same factory as the constructor, typed as the Factory
     * interface.
     */
    public static Factory<PersonalEditAddressPresenter> create(
            Provider<PersonalContract.EditAddressView> viewProvider) {
        return new PersonalEditAddressPresenter_Factory(viewProvider);
    }
}

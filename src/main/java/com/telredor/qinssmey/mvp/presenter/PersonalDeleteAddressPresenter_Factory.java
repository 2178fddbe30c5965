/*
 * Builds a PersonalDeleteAddressPresenter on demand, using a view taken from the stored provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDeleteAddressPresenter_Factory
        implements Factory<PersonalDeleteAddressPresenter> {
    private final Provider<PersonalContract.DeleteAddressView> viewProvider;

    public PersonalDeleteAddressPresenter_Factory(
            Provider<PersonalContract.DeleteAddressView> viewProvider) {
        // Java assert statements run only when assertions are enabled, so with them off a null
        // provider is stored and the failure shows up later in get().
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalDeleteAddressPresenter get() {
        // Each call asks the provider for a view and returns a new presenter; nothing is cached
        // here.
        return new PersonalDeleteAddressPresenter(viewProvider.get());
    }

    public static Factory<PersonalDeleteAddressPresenter> create(
            Provider<PersonalContract.DeleteAddressView> viewProvider) {
        return new PersonalDeleteAddressPresenter_Factory(viewProvider);
    }
}

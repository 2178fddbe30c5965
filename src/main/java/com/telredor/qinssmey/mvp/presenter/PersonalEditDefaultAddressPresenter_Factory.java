/*
 * Produces PersonalEditDefaultAddressPresenter objects from a provider of their view.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalEditDefaultAddressPresenter_Factory
        implements Factory<PersonalEditDefaultAddressPresenter> {
    private final Provider<PersonalContract.EditDefaultAddressView> viewProvider;

    public PersonalEditDefaultAddressPresenter_Factory(
            Provider<PersonalContract.EditDefaultAddressView> viewProvider) {
        // This guards against a null provider only when assertions are on. Otherwise the null is
        // stored, and get() fails when it dereferences it.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalEditDefaultAddressPresenter get() {
        // Every call builds a separate presenter around whatever view the provider returns at that
        // moment.
        return new PersonalEditDefaultAddressPresenter(viewProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor, exposed as the Factory interface.
     */
    public static Factory<PersonalEditDefaultAddressPresenter> create(
            Provider<PersonalContract.EditDefaultAddressView> viewProvider) {
        return new PersonalEditDefaultAddressPresenter_Factory(viewProvider);
    }
}

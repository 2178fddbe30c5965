/*
 * Supplies PersonalGetMbCountPresenter instances wired to a view from the stored provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalGetMbCountPresenter_Factory implements Factory<PersonalGetMbCountPresenter> {
    private final Provider<PersonalContract.GetMbCountView> viewProvider;

    public PersonalGetMbCountPresenter_Factory(Provider<PersonalContract.GetMbCountView> viewProvider) {
        // This null guard applies only when assertions are enabled.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalGetMbCountPresenter get() {
        // Each call yields a new presenter and queries the provider again.
        return new PersonalGetMbCountPresenter(viewProvider.get());
    }

    /**
     * Static shortcut equivalent to the constructor, typed as Factory.
     */
    public static Factory<PersonalGetMbCountPresenter> create(
            Provider<PersonalContract.GetMbCountView> viewProvider) {
        return new PersonalGetMbCountPresenter_Factory(viewProvider);
    }
}

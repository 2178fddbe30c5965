/*
 * Builds PersonalGetBalancePresenter objects, each with a view taken from the stored provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalGetBalancePresenter_Factory
        implements Factory<PersonalGetBalancePresenter> {
    private final Provider<PersonalContract.GetBalanceView> viewProvider;

    public PersonalGetBalancePresenter_Factory(
            Provider<PersonalContract.GetBalanceView> viewProvider) {
        // The assert rejects a null provider only when assertions are enabled at runtime.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalGetBalancePresenter get() {
        // A new presenter is created on each call; this factory holds no instance.
        return new PersonalGetBalancePresenter(viewProvider.get());
    }

    /**
     * Static convenience returning the same factory that the constructor makes.
     */
    public static Factory<PersonalGetBalancePresenter> create(
            Provider<PersonalContract.GetBalanceView> viewProvider) {
        return new PersonalGetBalancePresenter_Factory(viewProvider);
    }
}

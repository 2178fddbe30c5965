/*
 * Builds PersonalMallDetailPresenter objects, each with a view taken from the stored provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalMallDetailPresenter_Factory
        implements Factory<PersonalMallDetailPresenter> {
    private final Provider<PersonalContract.GetProDetailView> viewProvider;

    public PersonalMallDetailPresenter_Factory(
            Provider<PersonalContract.GetProDetailView> viewProvider) {
        // This rejects a null provider only when assertions are enabled. Otherwise get() fails
        // later instead.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalMallDetailPresenter get() {
        // Returns a new presenter on each call, asking the provider for the view each time.
        return new PersonalMallDetailPresenter(viewProvider.get());
    }

    public static Factory<PersonalMallDetailPresenter> create(
            Provider<PersonalContract.GetProDetailView> viewProvider) {
        return new PersonalMallDetailPresenter_Factory(viewProvider);
    }
}

/*
 * Creates PersonalFindAllAreaPresenter instances wired to a view drawn from the stored provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalFindAllAreaPresenter_Factory
        implements Factory<PersonalFindAllAreaPresenter> {
    private final Provider<PersonalContract.FindAllAreaView> viewProvider;

    public PersonalFindAllAreaPresenter_Factory(
            Provider<PersonalContract.FindAllAreaView> viewProvider) {
        // This null check takes effect only with assertions enabled. Otherwise a null provider is
        // kept and fails later inside get().
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalFindAllAreaPresenter get() {
        // Returns a new presenter per call, with a fresh view lookup each time.
        return new PersonalFindAllAreaPresenter(viewProvider.get());
    }

    public static Factory<PersonalFindAllAreaPresenter> create(
            Provider<PersonalContract.FindAllAreaView> viewProvider) {
        return new PersonalFindAllAreaPresenter_Factory(viewProvider);
    }
}

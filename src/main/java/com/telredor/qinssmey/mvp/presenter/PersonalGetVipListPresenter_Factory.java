/*
 * Creates PersonalGetVipListPresenter objects around a view supplied by the stored provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalGetVipListPresenter_Factory
        implements Factory<PersonalGetVipListPresenter> {
    private final Provider<PersonalContract.GetVipListView> viewProvider;

    public PersonalGetVipListPresenter_Factory(
            Provider<PersonalContract.GetVipListView> viewProvider) {
        // This check rejects a null provider only if assertions are enabled. Otherwise the error
        // surfaces on the first get().
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalGetVipListPresenter get() {
        // A separate presenter is built on every call, with the view fetched each time.
        return new PersonalGetVipListPresenter(viewProvider.get());
    }

    public static Factory<PersonalGetVipListPresenter> create(
            Provider<PersonalContract.GetVipListView> viewProvider) {
        return new PersonalGetVipListPresenter_Factory(viewProvider);
    }
}

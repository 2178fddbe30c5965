/*
 * Produces PersonalIntegralPresenter instances using the view from the stored provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalIntegralPresenter_Factory implements Factory<PersonalIntegralPresenter> {
    private final Provider<PersonalContract.IntegralView> viewProvider;

    public PersonalIntegralPresenter_Factory(Provider<PersonalContract.IntegralView> viewProvider) {
        // This assertion is checked only when assertions are enabled at runtime.
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PersonalIntegralPresenter get() {
        // A new presenter is made per call, and nothing is reused.
        return new PersonalIntegralPresenter(viewProvider.get());
    }

    /**
     * Static factory method matching the constructor, exposed as the Factory interface.
     */
    public static Factory<PersonalIntegralPresenter> create(
            Provider<PersonalContract.IntegralView> viewProvider) {
        return new PersonalIntegralPresenter_Factory(viewProvider);
    }
}

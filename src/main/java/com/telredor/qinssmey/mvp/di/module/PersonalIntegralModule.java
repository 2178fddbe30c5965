/*
 * Makes the IntegralView given at construction available to Dagger; inject() reads back the field,
 * so all requests for that type share one instance.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.Provides;

@dagger.Module
public class PersonalIntegralModule {
    private PersonalContract.IntegralView view;

    public PersonalIntegralModule(PersonalContract.IntegralView view) {
        this.view = view;
    }
    @Provides
    public PersonalContract.IntegralView inject() {
        return this.view;
    }
}

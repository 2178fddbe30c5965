/*
 * Binds the ShowAddressView given at construction through provideShowAddressView; Dagger resolves
 * it by return type, and each request yields the stored reference.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.Provides;

@dagger.Module
public class PersonalShowAddressModule {
    private PersonalContract.ShowAddressView view;

    public PersonalShowAddressModule(PersonalContract.ShowAddressView view) {
        this.view = view;
    }
    @Provides
    public PersonalContract.ShowAddressView provideShowAddressView() {
        return this.view;
    }
}

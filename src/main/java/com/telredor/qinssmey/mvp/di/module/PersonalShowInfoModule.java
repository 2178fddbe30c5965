/*
 * Exposes the ShowPersonalInfoView passed to the constructor as a Dagger binding; inject() returns
 * that same object whenever the type is requested.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.Provides;

@dagger.Module
public class PersonalShowInfoModule {
    private PersonalContract.ShowPersonalInfoView view;

    public PersonalShowInfoModule(PersonalContract.ShowPersonalInfoView view) {
        this.view = view;
    }
    @Provides
    public PersonalContract.ShowPersonalInfoView inject() {
        return this.view;
    }
}

/*
 * Supplies the GetProListView handed to the constructor; provideView returns that stored reference
 * each time Dagger resolves the GetProListView type.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.Provides;

@dagger.Module
public class PersonalMallListModule {
    private PersonalContract.GetProListView view;

    public PersonalMallListModule(PersonalContract.GetProListView view) {
        this.view = view;
    }
    @Provides
    public PersonalContract.GetProListView provideView() {
        return this.view;
    }
}

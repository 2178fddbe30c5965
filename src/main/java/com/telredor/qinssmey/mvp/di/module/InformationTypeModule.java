/*
 * Serves the InformationTypeView given to the constructor as a Dagger binding; inject() just
 * returns the stored field, so each request gets the same view.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.Provides;

@dagger.Module
public class InformationTypeModule {
    private HomePageContract.InformationTypeView view;

    public InformationTypeModule(HomePageContract.InformationTypeView view) {
        this.view = view;
    }
    @Provides
    public HomePageContract.InformationTypeView inject() {
        return this.view;
    }
}

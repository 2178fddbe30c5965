/*
 * Keeps the CheckVersionView given at construction and exposes it through a @Provides method, so
 * Dagger injects that same view wherever the type is requested.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.Provides;

@dagger.Module
public class CheckVersionModule {

    HomePageContract.CheckVersionView view;

    public CheckVersionModule(HomePageContract.CheckVersionView view) {
        this.view = view;
    }

    @Provides
    public HomePageContract.CheckVersionView inject(){
        return view;
    }
}

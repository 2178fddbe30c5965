/*
 * Holds the BannerView passed to the constructor and provides it to Dagger, so every request for
 * that type in the graph gets this same instance.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.Provides;

@dagger.Module
public class BannerModule {
    private HomePageContract.BannerView view;
    public BannerModule(HomePageContract.BannerView view){
        this.view = view;
    }
    @Provides
    public HomePageContract.BannerView inject(){
        return view;
    }
}

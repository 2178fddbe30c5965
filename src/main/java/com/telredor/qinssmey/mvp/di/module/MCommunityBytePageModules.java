/*
 * Binds the CommunityBytePageView given at construction so Dagger can inject it; the module
 * returns the one stored instance rather than creating views.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class MCommunityBytePageModules {
    private CommunityContract.CommunityBytePageView view;

    public MCommunityBytePageModules(CommunityContract.CommunityBytePageView view) {
        this.view = view;
    }
    @Provides
    public CommunityContract.CommunityBytePageView inject() {
        return this.view;
    }
}

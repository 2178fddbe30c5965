/*
 * Binds the CommunitySignView given at construction so Dagger can pass it on; inject() returns the
 * stored reference unchanged on each call.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunitySignModules {
    private CommunityContract.CommunitySignView view;

    public CommunitySignModules(CommunityContract.CommunitySignView view) {
        this.view = view;
    }
    @Provides
    public CommunityContract.CommunitySignView inject() {
        return this.view;
    }
}

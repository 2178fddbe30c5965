/*
 * Dagger module holding the CommunityQuerysignView passed to its constructor and returning that
 * same instance every time Dagger asks for the view.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunityQuerySignModule {
    private CommunityContract.CommunityQuerysignView view;

    public CommunityQuerySignModule(CommunityContract.CommunityQuerysignView view) {
        this.view = view;
    }
    @Provides
    public CommunityContract.CommunityQuerysignView inject() {
        return this.view;
    }
}

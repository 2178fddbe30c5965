/*
 * Provides the FocusUserView set at construction; FocusUserModule_InjectFactory rejects a null
 * result from inject() with a NullPointerException.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class FocusUserModule {
    private CommunityContract.FocusUserView view;

    public FocusUserModule(CommunityContract.FocusUserView view) {
        this.view = view;
    }
    @Provides
    public CommunityContract.FocusUserView inject() {
        return this.view;
    }
}

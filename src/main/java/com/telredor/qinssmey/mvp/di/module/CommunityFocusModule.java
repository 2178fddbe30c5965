/*
 * Holds the CommunityFocusView passed to its constructor and provides it to Dagger, so every
 * request for that type gets this instance.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunityFocusModule {
    private CommunityContract.CommunityFocusView mFocusView;
    public CommunityFocusModule(CommunityContract.CommunityFocusView focusView){
        this.mFocusView = focusView;
    }
    @Provides
    public CommunityContract.CommunityFocusView inject(){
        // Returns the stored view unchanged; null is rejected later by the factory.
        return mFocusView;
    }
}

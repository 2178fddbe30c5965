/*
 * Keeps the CommunityFocusDelView given at construction and provides it to Dagger as the single
 * binding for that view type.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunityFocusDelModule {
    private CommunityContract.CommunityFocusDelView mFocusDelView;
    public CommunityFocusDelModule(CommunityContract.CommunityFocusDelView focusDelView){
        this.mFocusDelView = focusDelView;
    }
    @Provides
    public CommunityContract.CommunityFocusDelView inject(){
        // Each call returns the same stored reference; a null passed in earlier is caught only by
        // the factory's check.
        return mFocusDelView;
    }
}

/*
 * Stores the CommunityPostPublisView handed to its constructor and provides it to Dagger, so any
 * injection point for that view type receives this one instance.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunityPostModule {
    private CommunityContract.CommunityPostPublisView mPublisView;

    public CommunityPostModule(CommunityContract.CommunityPostPublisView publisView){
        this.mPublisView = publisView;
    }
    @Provides
    public CommunityContract.CommunityPostPublisView inject(){
        // Returns the same stored reference on each call; a null stored here fails in the
        // factory's check.
        return mPublisView;
    }
}

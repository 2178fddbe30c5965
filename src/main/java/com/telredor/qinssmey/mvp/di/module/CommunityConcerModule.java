/*
 * Stores the CommunityConcerView handed to the constructor and exposes it as a Dagger binding, so
 * every request for that view type gets this instance.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunityConcerModule {
    private CommunityContract.CommunityConcerView mConcerView;

    public CommunityConcerModule(CommunityContract.CommunityConcerView concerView){
        this.mConcerView = concerView;
    }
    @Provides
    public CommunityContract.CommunityConcerView inject(){
        // Hands back the stored view as is; a null stored here is rejected by the factory.
        return mConcerView;
    }
}

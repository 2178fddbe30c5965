/*
 * Keeps the CommunityQueryReplyView passed at construction and exposes it through a @Provides
 * method, so Dagger injects that same view wherever the type is requested.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunityQueryReplyModule {
    private CommunityContract.CommunityQueryReplyView mQueryReplyView;
    public CommunityQueryReplyModule(CommunityContract.CommunityQueryReplyView queryReplyView){
        this.mQueryReplyView = queryReplyView;
    }
    @Provides
    public CommunityContract.CommunityQueryReplyView inject(){
        // Returns the stored reference unchanged on every call; nothing is created or copied here.
        return mQueryReplyView;
    }
}

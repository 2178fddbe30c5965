/*
 * Keeps the CommunityClickLiskView given at construction and provides it to Dagger, so every
 * injection point asking for that type receives this instance.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunityClickLiskModule {
    private CommunityContract.CommunityClickLiskView mClickLiskView;
    public CommunityClickLiskModule(CommunityContract.CommunityClickLiskView clickLiskView){
        this.mClickLiskView = clickLiskView;
    }
    @Provides
    public CommunityContract.CommunityClickLiskView inject(){
        // Returns the same stored view on every call; no new view is created here.
        return mClickLiskView;
    }
}

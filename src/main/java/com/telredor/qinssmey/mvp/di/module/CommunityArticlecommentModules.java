/*
 * Stores the CommunityArticlecommentView passed to its constructor and provides it to Dagger as
 * the binding for that view type.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.Provides;

@dagger.Module
public class CommunityArticlecommentModules {
    private CommunityContract.CommunityArticlecommentView mArticlecommentView;
    public CommunityArticlecommentModules(CommunityContract.CommunityArticlecommentView articlecommentView){
        this.mArticlecommentView = articlecommentView;
    }
    @Provides
    public CommunityContract.CommunityArticlecommentView inject(){
        // Returns the stored reference unchanged; a null given to the constructor surfaces only
        // when the factory's null check runs.
        return mArticlecommentView;
    }
}

/*
 * Creates CommunityArticlecommentPresenter objects for the injector. It stores the article comment
 * view provider once, and on every get call it takes a view from that provider and builds a new
 * presenter around it.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityArticlecommentPresenter_Factory implements Factory<CommunityArticlecommentPresenter> {
  private final Provider<CommunityContract.CommunityArticlecommentView> articlecommentViewProvider;

  public CommunityArticlecommentPresenter_Factory(Provider<CommunityContract.CommunityArticlecommentView> articlecommentViewProvider) {  
    // The null check applies only when Java assertions are enabled at run time; without them, a
    // null provider shows up as an exception on the first get.
    assert articlecommentViewProvider != null;
    this.articlecommentViewProvider = articlecommentViewProvider;
  }

  @Override
  public CommunityArticlecommentPresenter get() {  
    return new CommunityArticlecommentPresenter(articlecommentViewProvider.get());
  }

  public static Factory<CommunityArticlecommentPresenter> create(Provider<CommunityContract.CommunityArticlecommentView> articlecommentViewProvider) {
    return new CommunityArticlecommentPresenter_Factory(articlecommentViewProvider);  
  }
}

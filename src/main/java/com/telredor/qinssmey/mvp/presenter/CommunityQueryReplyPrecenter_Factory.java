/*
 * Supplies CommunityQueryReplyPrecenter objects to the injector by taking a reply view from the
 * stored provider and passing it to the presenter constructor on each get.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityQueryReplyPrecenter_Factory implements Factory<CommunityQueryReplyPrecenter> {
  private final Provider<CommunityContract.CommunityQueryReplyView> queryReplyViewProvider;

  public CommunityQueryReplyPrecenter_Factory(Provider<CommunityContract.CommunityQueryReplyView> queryReplyViewProvider) {  
    assert queryReplyViewProvider != null;
    // The assert above is checked only when Java assertions are enabled; otherwise a null provider
    // fails inside get.
    this.queryReplyViewProvider = queryReplyViewProvider;
  }

  @Override
  public CommunityQueryReplyPrecenter get() {  
    return new CommunityQueryReplyPrecenter(queryReplyViewProvider.get());
  }

  public static Factory<CommunityQueryReplyPrecenter> create(Provider<CommunityContract.CommunityQueryReplyView> queryReplyViewProvider) {
    return new CommunityQueryReplyPrecenter_Factory(queryReplyViewProvider);  
  }
}

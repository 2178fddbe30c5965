/*
 * Creates CommunityPostPresenter objects for the injector. The view it supplies is of type
 * CommunityPostPublisView, taken from the held provider on each get call.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityPostPresenter_Factory implements Factory<CommunityPostPresenter> {
  private final Provider<CommunityContract.CommunityPostPublisView> postPublisViewProvider;

  public CommunityPostPresenter_Factory(Provider<CommunityContract.CommunityPostPublisView> postPublisViewProvider) {  
    assert postPublisViewProvider != null;
    // This check runs only with Java assertions enabled; otherwise a null provider throws on the
    // first get.
    this.postPublisViewProvider = postPublisViewProvider;
  }

  @Override
  public CommunityPostPresenter get() {  
    return new CommunityPostPresenter(postPublisViewProvider.get());
  }

  public static Factory<CommunityPostPresenter> create(Provider<CommunityContract.CommunityPostPublisView> postPublisViewProvider) {
    return new CommunityPostPresenter_Factory(postPublisViewProvider);  
  }
}

/*
 * Creates CommunityQuerySignPresenter objects for the injector, asking the held provider for a
 * sign-query view each time get runs.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityQuerySignPresenter_Factory implements Factory<CommunityQuerySignPresenter> {
  private final Provider<CommunityContract.CommunityQuerysignView> querysignViewProvider;

  public CommunityQuerySignPresenter_Factory(Provider<CommunityContract.CommunityQuerysignView> querysignViewProvider) {
    assert querysignViewProvider != null;
    // This check applies only with Java assertions enabled; without them, a null provider throws
    // on the first get.
    this.querysignViewProvider = querysignViewProvider;
  }

  @Override
  public CommunityQuerySignPresenter get() {  
    return new CommunityQuerySignPresenter(querysignViewProvider.get());
  }

  public static Factory<CommunityQuerySignPresenter> create(Provider<CommunityContract.CommunityQuerysignView> querysignViewProvider) {
    return new CommunityQuerySignPresenter_Factory(querysignViewProvider);  
  }
}

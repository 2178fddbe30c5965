/*
 * Produces CommunityBytePagePresenter objects for the injector by pulling a byte page view from
 * the stored provider and passing it to the presenter constructor.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityBytePagePresenter_Factory implements Factory<CommunityBytePagePresenter> {
  private final Provider<CommunityContract.CommunityBytePageView> bytePageViewProvider;

  public CommunityBytePagePresenter_Factory(Provider<CommunityContract.CommunityBytePageView> bytePageViewProvider) {  
    assert bytePageViewProvider != null;
    this.bytePageViewProvider = bytePageViewProvider;
  }

  @Override
  public CommunityBytePagePresenter get() {  
    // The provider is asked again on each call, and a separate presenter is returned every time.
    return new CommunityBytePagePresenter(bytePageViewProvider.get());
  }

  public static Factory<CommunityBytePagePresenter> create(Provider<CommunityContract.CommunityBytePageView> bytePageViewProvider) {
    return new CommunityBytePagePresenter_Factory(bytePageViewProvider);  
  }
}

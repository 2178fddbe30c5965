/*
 * Builds CommunityFocusDelPresenter objects for the injector by taking a view from the held
 * provider and passing it into the presenter constructor.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityFocusDelPresenter_Factory implements Factory<CommunityFocusDelPresenter> {
  private final Provider<CommunityContract.CommunityFocusDelView> focusDelViewProvider;

  public CommunityFocusDelPresenter_Factory(Provider<CommunityContract.CommunityFocusDelView> focusDelViewProvider) {  
    assert focusDelViewProvider != null;
    this.focusDelViewProvider = focusDelViewProvider;
  }

  @Override
  public CommunityFocusDelPresenter get() {  
    // The provider is asked on every call, and each call returns a separate presenter built around
    // the view it supplies.
    return new CommunityFocusDelPresenter(focusDelViewProvider.get());
  }

  public static Factory<CommunityFocusDelPresenter> create(Provider<CommunityContract.CommunityFocusDelView> focusDelViewProvider) {
    return new CommunityFocusDelPresenter_Factory(focusDelViewProvider);  
  }
}

/*
 * Supplies CommunityFocusPresenter objects to the injector by pulling a focus view from the stored
 * provider and handing it to the presenter constructor.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityFocusPresenter_Factory implements Factory<CommunityFocusPresenter> {
  private final Provider<CommunityContract.CommunityFocusView> focusViewProvider;

  public CommunityFocusPresenter_Factory(Provider<CommunityContract.CommunityFocusView> focusViewProvider) {  
    assert focusViewProvider != null;
    // This check is enforced only when Java assertions are enabled at run time.
    this.focusViewProvider = focusViewProvider;
  }

  @Override
  public CommunityFocusPresenter get() {  
    return new CommunityFocusPresenter(focusViewProvider.get());
  }

  public static Factory<CommunityFocusPresenter> create(Provider<CommunityContract.CommunityFocusView> focusViewProvider) {
    return new CommunityFocusPresenter_Factory(focusViewProvider);  
  }
}

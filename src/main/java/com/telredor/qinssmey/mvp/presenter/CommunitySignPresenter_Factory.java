/*
 * Supplies CommunitySignPresenter objects to the injector by taking a sign view from the stored
 * provider and passing it to the presenter constructor.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunitySignPresenter_Factory implements Factory<CommunitySignPresenter> {
  private final Provider<CommunityContract.CommunitySignView> signViewProvider;

  public CommunitySignPresenter_Factory(Provider<CommunityContract.CommunitySignView> signViewProvider) {  
    assert signViewProvider != null;
    // This check is enforced only when Java assertions are enabled at run time.
    this.signViewProvider = signViewProvider;
  }

  @Override
  public CommunitySignPresenter get() {  
    return new CommunitySignPresenter(signViewProvider.get());
  }

  public static Factory<CommunitySignPresenter> create(Provider<CommunityContract.CommunitySignView> signViewProvider) {
    return new CommunitySignPresenter_Factory(signViewProvider);  
  }
}

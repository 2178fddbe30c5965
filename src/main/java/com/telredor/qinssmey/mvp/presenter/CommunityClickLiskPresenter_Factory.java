/*
 * Supplies CommunityClickLiskPresenter objects to the injector, taking a click view from the held
 * provider each time and passing it to the presenter constructor.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityClickLiskPresenter_Factory implements Factory<CommunityClickLiskPresenter> {
  private final Provider<CommunityContract.CommunityClickLiskView> clickLiskViewProvider;

  public CommunityClickLiskPresenter_Factory(Provider<CommunityContract.CommunityClickLiskView> clickLiskViewProvider) {  
    // This check runs only with Java assertions enabled; otherwise a null provider fails when get
    // is first called.
    assert clickLiskViewProvider != null;
    this.clickLiskViewProvider = clickLiskViewProvider;
  }

  @Override
  public CommunityClickLiskPresenter get() {  
    return new CommunityClickLiskPresenter(clickLiskViewProvider.get());
  }

  public static Factory<CommunityClickLiskPresenter> create(Provider<CommunityContract.CommunityClickLiskView> clickLiskViewProvider) {
    return new CommunityClickLiskPresenter_Factory(clickLiskViewProvider);  
  }
}

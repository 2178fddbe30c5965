/*
 * Dagger factory that makes a CommunityUpdateClickLiskPresenter by passing it a view taken from
 * the injected provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityUpdateClickLiskPresenter_Factory
    implements Factory<CommunityUpdateClickLiskPresenter> {
  private final Provider<CommunityContract.CommunityUpdateClickLiskView> clickLiskViewProvider;

  public CommunityUpdateClickLiskPresenter_Factory(
      Provider<CommunityContract.CommunityUpdateClickLiskView> clickLiskViewProvider) {
    // Checked only when Java assertions are on; with them off, a null provider goes unnoticed
    // until get dereferences it.
    assert clickLiskViewProvider != null;
    this.clickLiskViewProvider = clickLiskViewProvider;
  }

  @Override
  public CommunityUpdateClickLiskPresenter get() {
    // Each call builds a fresh presenter and asks the provider for the view again, so nothing is
    // cached here.
    return new CommunityUpdateClickLiskPresenter(clickLiskViewProvider.get());
  }

  public static Factory<CommunityUpdateClickLiskPresenter> create(
      Provider<CommunityContract.CommunityUpdateClickLiskView> clickLiskViewProvider) {
    return new CommunityUpdateClickLiskPresenter_Factory(clickLiskViewProvider);
  }
}

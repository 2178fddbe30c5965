/*
 * Dagger factory that produces a FocusUserPresenter around a view taken from the provider, one new
 * presenter per get.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusUserPresenter_Factory implements Factory<FocusUserPresenter> {
  private final Provider<CommunityContract.FocusUserView> userViewProvider;

  public FocusUserPresenter_Factory(Provider<CommunityContract.FocusUserView> userViewProvider) {
    // Runs only when Java assertions are enabled, so it does not guard against a null provider in
    // normal runs.
    assert userViewProvider != null;
    this.userViewProvider = userViewProvider;
  }

  @Override
  public FocusUserPresenter get() {
    return new FocusUserPresenter(userViewProvider.get());
  }

  public static Factory<FocusUserPresenter> create(
      Provider<CommunityContract.FocusUserView> userViewProvider) {
    return new FocusUserPresenter_Factory(userViewProvider);
  }
}

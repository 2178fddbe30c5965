/*
 * Dagger factory for DisPlayDataPresenter that pulls the view from its provider each time get is
 * called and wraps it in a new presenter.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisPlayDataPresenter_Factory implements Factory<DisPlayDataPresenter> {
  private final Provider<CommunityContract.DisPlayDataView> dataViewProvider;

  public DisPlayDataPresenter_Factory(
      Provider<CommunityContract.DisPlayDataView> dataViewProvider) {
    // A null provider is caught here only when Java assertions are enabled; otherwise it fails
    // when get calls it.
    assert dataViewProvider != null;
    this.dataViewProvider = dataViewProvider;
  }

  @Override
  public DisPlayDataPresenter get() {
    return new DisPlayDataPresenter(dataViewProvider.get());
  }

  public static Factory<DisPlayDataPresenter> create(
      Provider<CommunityContract.DisPlayDataView> dataViewProvider) {
    return new DisPlayDataPresenter_Factory(dataViewProvider);
  }
}

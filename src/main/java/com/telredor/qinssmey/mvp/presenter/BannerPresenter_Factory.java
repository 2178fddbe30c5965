/*
 * Builds BannerPresenter objects for the injector by asking the stored provider for a banner view
 * and passing that view to the presenter's constructor.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  private final Provider<HomePageContract.BannerView> viewProvider;

  public BannerPresenter_Factory(Provider<HomePageContract.BannerView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BannerPresenter get() {
    // Each call builds a new presenter, so nothing is cached by this factory.
    return new BannerPresenter(viewProvider.get());
  }

  public static Factory<BannerPresenter> create(Provider<HomePageContract.BannerView> viewProvider) {
    return new BannerPresenter_Factory(viewProvider);
  }
}

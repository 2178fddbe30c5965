/*
 * Dagger factory that creates a HomePageInformationTypePresenter from the information-type view
 * its provider returns, once per get.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageInformationTypePresenter_Factory
    implements Factory<HomePageInformationTypePresenter> {
  private final Provider<HomePageContract.InformationTypeView> viewProvider;

  public HomePageInformationTypePresenter_Factory(
      Provider<HomePageContract.InformationTypeView> viewProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider is accepted here
    // and breaks at get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePageInformationTypePresenter get() {
    // No caching: each call returns a new presenter.
    return new HomePageInformationTypePresenter(viewProvider.get());
  }

  public static Factory<HomePageInformationTypePresenter> create(
      Provider<HomePageContract.InformationTypeView> viewProvider) {
    return new HomePageInformationTypePresenter_Factory(viewProvider);
  }
}

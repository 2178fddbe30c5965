/*
 * Dagger factory that builds a HomeInformationListPresenter from the view its provider returns,
 * and asks the provider again on every get.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInformationListPresenter_Factory
    implements Factory<HomeInformationListPresenter> {
  private final Provider<HomePageContract.HomeinformationlistView> viewProvider;

  public HomeInformationListPresenter_Factory(
      Provider<HomePageContract.HomeinformationlistView> viewProvider) {
    // Enforced only when Java assertions are enabled; without them, a null provider surfaces as an
    // exception in get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeInformationListPresenter get() {
    return new HomeInformationListPresenter(viewProvider.get());
  }

  public static Factory<HomeInformationListPresenter> create(
      Provider<HomePageContract.HomeinformationlistView> viewProvider) {
    return new HomeInformationListPresenter_Factory(viewProvider);
  }
}

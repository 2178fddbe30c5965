/*
 * Dagger factory that builds a HomeinformationdetailsPresenter with a details view taken from its
 * provider on each get.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeinformationdetailsPresenter_Factory
    implements Factory<HomeinformationdetailsPresenter> {
  private final Provider<HomePageContract.HomeinformationdetailsView> viewProvider;

  public HomeinformationdetailsPresenter_Factory(
      Provider<HomePageContract.HomeinformationdetailsView> viewProvider) {
    // Runs only when Java assertions are enabled; with them off, a null provider is stored and
    // fails on the first get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeinformationdetailsPresenter get() {
    // Returns a new presenter on each call; the factory keeps none.
    return new HomeinformationdetailsPresenter(viewProvider.get());
  }

  public static Factory<HomeinformationdetailsPresenter> create(
      Provider<HomePageContract.HomeinformationdetailsView> viewProvider) {
    return new HomeinformationdetailsPresenter_Factory(viewProvider);
  }
}

/*
 * Supplies CheckVersionPresenter objects to the injector by taking a check-version view from the
 * held provider and handing it to the presenter constructor, which then builds its own model.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckVersionPresenter_Factory implements Factory<CheckVersionPresenter> {
  private final Provider<HomePageContract.CheckVersionView> viewProvider;

  public CheckVersionPresenter_Factory(Provider<HomePageContract.CheckVersionView> viewProvider) {
    // This check runs only when Java assertions are enabled; without them, a null provider throws
    // on the first call to get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckVersionPresenter get() {
    return new CheckVersionPresenter(viewProvider.get());
  }

  public static Factory<CheckVersionPresenter> create(
      Provider<HomePageContract.CheckVersionView> viewProvider) {
    return new CheckVersionPresenter_Factory(viewProvider);
  }
}

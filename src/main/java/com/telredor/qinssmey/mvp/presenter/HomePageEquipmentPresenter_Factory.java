/*
 * Dagger factory that builds a HomePageEquipmentPresenter around the equipment view supplied by
 * its provider, one new presenter per get.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageEquipmentPresenter_Factory
    implements Factory<HomePageEquipmentPresenter> {
  private final Provider<HomePageContract.EquipmentView> mEquipmentViewProvider;

  public HomePageEquipmentPresenter_Factory(
      Provider<HomePageContract.EquipmentView> mEquipmentViewProvider) {
    // This guard works only when Java assertions are enabled; with them off, a null provider is
    // stored and fails on the first get.
    assert mEquipmentViewProvider != null;
    this.mEquipmentViewProvider = mEquipmentViewProvider;
  }

  @Override
  public HomePageEquipmentPresenter get() {
    return new HomePageEquipmentPresenter(mEquipmentViewProvider.get());
  }

  public static Factory<HomePageEquipmentPresenter> create(
      Provider<HomePageContract.EquipmentView> mEquipmentViewProvider) {
    return new HomePageEquipmentPresenter_Factory(mEquipmentViewProvider);
  }
}

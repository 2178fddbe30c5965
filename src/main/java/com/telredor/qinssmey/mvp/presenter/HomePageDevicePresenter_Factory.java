/*
 * Dagger factory that creates a HomePageDevicePresenter with a device view fetched from the
 * provider on each get.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageDevicePresenter_Factory implements Factory<HomePageDevicePresenter> {
  private final Provider<HomePageContract.DeviceView> mDeviceViewProvider;

  public HomePageDevicePresenter_Factory(Provider<HomePageContract.DeviceView> mDeviceViewProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is kept and fails
    // when get calls it.
    assert mDeviceViewProvider != null;
    this.mDeviceViewProvider = mDeviceViewProvider;
  }

  @Override
  public HomePageDevicePresenter get() {
    return new HomePageDevicePresenter(mDeviceViewProvider.get());
  }

  public static Factory<HomePageDevicePresenter> create(
      Provider<HomePageContract.DeviceView> mDeviceViewProvider) {
    return new HomePageDevicePresenter_Factory(mDeviceViewProvider);
  }
}

package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageDeviceModule_InjectFactory
        implements Factory<HomePageContract.DeviceView> {
  private final HomePageDeviceModule module;

  public HomePageDeviceModule_InjectFactory(HomePageDeviceModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.DeviceView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.DeviceView> create(HomePageDeviceModule module) {
    return new HomePageDeviceModule_InjectFactory(module);
  }
}

/*
 * Adapts HomeInformationListModule to Dagger's Factory so its view can be supplied through a
 * Provider. The module is stored once at construction, and each get() asks module.inject() anew
 * and null-checks the result without caching it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeInformationListModule_InjectFactory
        implements Factory<HomePageContract.HomeinformationlistView> {
  private final HomeInformationListModule module;

  public HomeInformationListModule_InjectFactory(HomeInformationListModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.HomeinformationlistView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the public constructor, but typed as the Factory interface.
   */
  public static Factory<HomePageContract.HomeinformationlistView> create(
      HomeInformationListModule module) {
    return new HomeInformationListModule_InjectFactory(module);
  }
}

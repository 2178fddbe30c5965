/*
 * Adapts HomeInformationDetailsModule to Dagger's Factory so the view it holds can be supplied
 * through a Provider. The constructor or create() stores the module; every get() then calls
 * module.inject() again and null-checks the result instead of keeping it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeInformationDetailsModule_InjectFactory
        implements Factory<HomePageContract.HomeinformationdetailsView> {
  private final HomeInformationDetailsModule module;

  public HomeInformationDetailsModule_InjectFactory(HomeInformationDetailsModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.HomeinformationdetailsView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the caller sees only the Factory interface.
   */
  public static Factory<HomePageContract.HomeinformationdetailsView> create(
      HomeInformationDetailsModule module) {
    return new HomeInformationDetailsModule_InjectFactory(module);
  }
}

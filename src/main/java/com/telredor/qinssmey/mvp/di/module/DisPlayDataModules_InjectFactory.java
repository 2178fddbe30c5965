/*
 * Adapts DisPlayDataModules to Dagger's Factory so its view can be supplied through a Provider.
 * The module is stored once, and each get() calls module.inject() again and checks the returned
 * view for null rather than caching it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisPlayDataModules_InjectFactory
        implements Factory<CommunityContract.DisPlayDataView> {
  private final DisPlayDataModules module;

  public DisPlayDataModules_InjectFactory(DisPlayDataModules module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.DisPlayDataView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with the result typed only as a Factory.
   */
  public static Factory<CommunityContract.DisPlayDataView> create(DisPlayDataModules module) {
    return new DisPlayDataModules_InjectFactory(module);
  }
}

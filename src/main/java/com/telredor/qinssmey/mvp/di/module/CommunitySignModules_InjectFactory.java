/*
 * Adapts CommunitySignModules to Dagger's Factory so its view can be supplied through a Provider.
 * The module is stored once, and every get() asks module.inject() again and null-checks the result
 * rather than holding on to it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunitySignModules_InjectFactory
        implements Factory<CommunityContract.CommunitySignView> {
  private final CommunitySignModules module;

  public CommunitySignModules_InjectFactory(CommunitySignModules module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunitySignView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, with the result exposed only as a Factory.
   */
  public static Factory<CommunityContract.CommunitySignView> create(CommunitySignModules module) {
    return new CommunitySignModules_InjectFactory(module);
  }
}

/*
 * Adapts CommunityQuerySignModule to Dagger's Factory so the view it holds can be supplied through
 * a Provider. The module is stored once at construction; each get() calls module.inject() anew and
 * null-checks the result without caching it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityQuerySignModule_InjectFactory
        implements Factory<CommunityContract.CommunityQuerysignView> {
  private final CommunityQuerySignModule module;

  public CommunityQuerySignModule_InjectFactory(CommunityQuerySignModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunityQuerysignView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; returns the instance typed as the Factory interface.
   */
  public static Factory<CommunityContract.CommunityQuerysignView> create(
      CommunityQuerySignModule module) {
    return new CommunityQuerySignModule_InjectFactory(module);
  }
}

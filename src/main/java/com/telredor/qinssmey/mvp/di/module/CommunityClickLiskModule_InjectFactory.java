/*
 * Dagger Factory that yields a CommunityClickLiskView by calling the wrapped
 * CommunityClickLiskModule's inject on each get, without caching the result.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityClickLiskModule_InjectFactory implements Factory<CommunityContract.CommunityClickLiskView> {
  private final CommunityClickLiskModule module;

  public CommunityClickLiskModule_InjectFactory(CommunityClickLiskModule module) {
    // This runs only under enabled assertions; without them, a null module is stored and the first
    // get throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunityClickLiskView get() {
    // A null view from the module causes a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that builds the factory from the module, equivalent to the constructor.
   */
  public static Factory<CommunityContract.CommunityClickLiskView> create(CommunityClickLiskModule module) {
    return new CommunityClickLiskModule_InjectFactory(module);
  }
}

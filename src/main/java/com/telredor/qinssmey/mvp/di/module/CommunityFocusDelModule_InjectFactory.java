/*
 * Dagger Factory that produces a CommunityFocusDelView by delegating every get to the
 * CommunityFocusDelModule's inject method, with no caching between calls.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityFocusDelModule_InjectFactory implements Factory<CommunityContract.CommunityFocusDelView> {
  private final CommunityFocusDelModule module;

  public CommunityFocusDelModule_InjectFactory(CommunityFocusDelModule module) {
    // This check runs only with assertions enabled; otherwise a null module is kept and get throws
    // a NullPointerException on first use.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunityFocusDelView get() {
    // A null from the module raises a NullPointerException with this message, so a non-nullable
    // binding never yields null.
    return Preconditions.checkNotNull(module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<CommunityContract.CommunityFocusDelView> create(CommunityFocusDelModule module) {
    return new CommunityFocusDelModule_InjectFactory(module);
  }
}

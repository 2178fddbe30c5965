/*
 * Dagger Factory that supplies a CommunityConcerView by asking the CommunityConcerModule on each
 * get, so it always reflects the module's current field.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityConcerModule_InjectFactory implements Factory<CommunityContract.CommunityConcerView> {
  private final CommunityConcerModule module;

  public CommunityConcerModule_InjectFactory(CommunityConcerModule module) {
    // This is skipped unless assertions are enabled, in which case a null module would otherwise
    // fail only later inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunityConcerView get() {
    // If the module returns null, this throws a NullPointerException carrying this message rather
    // than letting null be injected.
    return Preconditions.checkNotNull(module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that wraps the module in a new factory instance.
   */
  public static Factory<CommunityContract.CommunityConcerView> create(CommunityConcerModule module) {
    return new CommunityConcerModule_InjectFactory(module);
  }
}

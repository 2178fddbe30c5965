/*
 * Implements Dagger's Factory for BannerView by asking the BannerModule again on each get, without
 * caching the result.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_InjectFactory implements Factory<HomePageContract.BannerView> {
  private final BannerModule module;

  public BannerModule_InjectFactory(BannerModule module) {
    // This check runs only when assertions are enabled; without them, a null module is stored and
    // the first get throws a NullPointerException.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.BannerView get() {
    // If the module holds null, this throws a NullPointerException with the given message instead
    // of injecting null.
    return Preconditions.checkNotNull(module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.BannerView> create(BannerModule module) {
    return new BannerModule_InjectFactory(module);
  }
}

/*
 * Dagger Factory that produces a CheckVersionView by calling the CheckVersionModule's inject
 * method on each get, so it returns whatever view the module currently holds.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckVersionModule_InjectFactory implements Factory<HomePageContract.CheckVersionView> {
  private final CheckVersionModule module;

  public CheckVersionModule_InjectFactory(CheckVersionModule module) {
    // This is skipped unless the JVM runs with assertions enabled, so a null module otherwise
    // fails only at the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.CheckVersionView get() {
    // A null view is rejected here with a NullPointerException rather than being handed to the
    // object being built.
    return Preconditions.checkNotNull(module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static helper does the same as the constructor and returns the factory as the Factory
   * interface type.
   */
  public static Factory<HomePageContract.CheckVersionView> create(CheckVersionModule module) {
    return new CheckVersionModule_InjectFactory(module);
  }
}

/*
 * Adapts CommunityThemeModules to Dagger's Factory so the view it holds can be supplied through a
 * Provider. The module is fixed at construction; each get() calls module.inject() afresh and
 * checks the result for null without caching it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityThemeModules_InjectFactory
        implements Factory<CommunityContract.CommunityThemeView> {
  private final CommunityThemeModules module;

  public CommunityThemeModules_InjectFactory(CommunityThemeModules module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunityThemeView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; callers receive the Factory interface type.
   */
  public static Factory<CommunityContract.CommunityThemeView> create(CommunityThemeModules module) {
    return new CommunityThemeModules_InjectFactory(module);
  }
}

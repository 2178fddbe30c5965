/*
 * Lets the Dagger graph obtain the CommunityBytePageView stored in an MCommunityBytePageModules
 * instance: create() wraps the module, and each get() re-reads the view through the module's
 * inject() and rejects null before returning it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MCommunityBytePageModules_InjectFactory
        implements Factory<CommunityContract.CommunityBytePageView> {
  /**
   * Held for the factory's whole life; get() reads the view through it on every request.
   */
  private final MCommunityBytePageModules module;

  public MCommunityBytePageModules_InjectFactory(MCommunityBytePageModules module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunityBytePageView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityContract.CommunityBytePageView> create(
      MCommunityBytePageModules module) {
    return new MCommunityBytePageModules_InjectFactory(module);
  }
}

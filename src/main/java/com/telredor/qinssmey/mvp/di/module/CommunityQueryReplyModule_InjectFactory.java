/*
 * Adapts CommunityQueryReplyModule to Dagger's Factory so its view can be supplied through a
 * Provider. The constructor or create() stores the module, and each get() then calls
 * module.inject() again and checks the result instead of keeping it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityQueryReplyModule_InjectFactory
        implements Factory<CommunityContract.CommunityQueryReplyView> {
  private final CommunityQueryReplyModule module;

  public CommunityQueryReplyModule_InjectFactory(CommunityQueryReplyModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunityQueryReplyView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the public constructor, but the caller sees only the Factory interface.
   */
  public static Factory<CommunityContract.CommunityQueryReplyView> create(
      CommunityQueryReplyModule module) {
    return new CommunityQueryReplyModule_InjectFactory(module);
  }
}

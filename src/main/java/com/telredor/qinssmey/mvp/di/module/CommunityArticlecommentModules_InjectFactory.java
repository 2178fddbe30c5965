/*
 * Dagger Factory that supplies a CommunityArticlecommentView by delegating each get to the
 * CommunityArticlecommentModules it wraps, with no caching between calls.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityArticlecommentModules_InjectFactory implements Factory<CommunityContract.CommunityArticlecommentView> {
  private final CommunityArticlecommentModules module;

  public CommunityArticlecommentModules_InjectFactory(CommunityArticlecommentModules module) {
    // The assert only fires with assertions enabled; otherwise a null module is accepted and get
    // later throws a NullPointerException on the inject call.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.CommunityArticlecommentView get() {
    // This throws a NullPointerException with this message when the module returns null, so a
    // non-nullable binding never injects null.
    return Preconditions.checkNotNull(module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<CommunityContract.CommunityArticlecommentView> create(CommunityArticlecommentModules module) {
    return new CommunityArticlecommentModules_InjectFactory(module);
  }
}

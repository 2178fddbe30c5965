package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusUserModule_InjectFactory
        implements Factory<CommunityContract.FocusUserView> {
  private final FocusUserModule module;

  public FocusUserModule_InjectFactory(FocusUserModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.FocusUserView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityContract.FocusUserView> create(FocusUserModule module) {
    return new FocusUserModule_InjectFactory(module);
  }
}

/*
 * Dagger factory for the WeiXin view that calls the wrapped module on every get() call. A null
 * result becomes a NullPointerException with the quoted message.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeiXinModule_InjectFactory
        implements Factory<PersonalContract.WeiXinView> {
  private final WeiXinModule module;

  public WeiXinModule_InjectFactory(WeiXinModule module) {
    // This check runs only when Java assertions are enabled, so a null module can still be stored
    // and then fail inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.WeiXinView get() {
    return Preconditions.checkNotNull(
        module.Inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.WeiXinView> create(
      WeiXinModule module) {
    return new WeiXinModule_InjectFactory(module);
  }
}

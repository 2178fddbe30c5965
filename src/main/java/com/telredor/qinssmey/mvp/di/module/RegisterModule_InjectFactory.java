/*
 * Dagger factory for the register view that calls the wrapped module on every get() call. A null
 * result becomes a NullPointerException with the quoted message.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_InjectFactory
        implements Factory<LoginContract.RegisterView> {
  private final RegisterModule module;

  public RegisterModule_InjectFactory(RegisterModule module) {
    // This check runs only when Java assertions are enabled, so a null module can still be stored
    // and then fail inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.RegisterView get() {
    return Preconditions.checkNotNull(
        module.Inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.RegisterView> create(
      RegisterModule module) {
    return new RegisterModule_InjectFactory(module);
  }
}

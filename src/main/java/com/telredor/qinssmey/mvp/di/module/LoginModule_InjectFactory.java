package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_InjectFactory implements Factory<LoginContract.LoginView> {
  private final LoginModule module;

  public LoginModule_InjectFactory(LoginModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginView> create(LoginModule module) {
    return new LoginModule_InjectFactory(module);
  }
}

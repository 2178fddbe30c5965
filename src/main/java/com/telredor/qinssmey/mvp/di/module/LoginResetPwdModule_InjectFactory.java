package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginResetPwdModule_InjectFactory
        implements Factory<LoginContract.ForgetPasswordView> {
  private final LoginResetPwdModule module;

  public LoginResetPwdModule_InjectFactory(LoginResetPwdModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.ForgetPasswordView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.ForgetPasswordView> create(LoginResetPwdModule module) {
    return new LoginResetPwdModule_InjectFactory(module);
  }
}

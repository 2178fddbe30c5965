/*
 * Exposes the SendVerificationCodeView held by a LoginSendVerificationModule as a Dagger Factory;
 * the module is fixed at construction and get() defers to its inject() on every call, so the
 * factory returns the view the module received without storing it itself.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginSendVerificationModule_InjectFactory
        implements Factory<LoginContract.SendVerificationCodeView> {
  private final LoginSendVerificationModule module;

  public LoginSendVerificationModule_InjectFactory(LoginSendVerificationModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.SendVerificationCodeView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.SendVerificationCodeView> create(
      LoginSendVerificationModule module) {
    // No instance is reused; each call builds a fresh factory.
    return new LoginSendVerificationModule_InjectFactory(module);
  }
}

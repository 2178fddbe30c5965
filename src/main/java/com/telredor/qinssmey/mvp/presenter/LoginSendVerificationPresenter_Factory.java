/*
 * Dagger factory that makes a new LoginSendVerificationPresenter on every get(), fetching the
 * send-verification view from its provider at that moment rather than at construction.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSendVerificationPresenter_Factory implements Factory<LoginSendVerificationPresenter> {
  private final Provider<LoginContract.SendVerificationCodeView> viewProvider;

  public LoginSendVerificationPresenter_Factory(Provider<LoginContract.SendVerificationCodeView> viewProvider) {
    // A null provider is caught only when assertions are enabled. Otherwise it fails later, in
    // get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginSendVerificationPresenter get() {
    return new LoginSendVerificationPresenter(viewProvider.get());
  }

  public static Factory<LoginSendVerificationPresenter> create(
      Provider<LoginContract.SendVerificationCodeView> viewProvider) {
    return new LoginSendVerificationPresenter_Factory(viewProvider);
  }
}

/*
 * Dagger factory for LoginResetPwdPresenter: it stores a provider of the reset-password view, and
 * on every get() it asks that provider for a view and wraps it in a fresh presenter.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginResetPwdPresenter_Factory implements Factory<LoginResetPwdPresenter> {
  private final Provider<LoginContract.ForgetPasswordView> viewProvider;

  public LoginResetPwdPresenter_Factory(Provider<LoginContract.ForgetPasswordView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginResetPwdPresenter get() {
    return new LoginResetPwdPresenter(viewProvider.get());
  }

  /**
   * This is the static entry point for the component, and it only wraps the provider, so no view
   * is requested until get().
   */
  public static Factory<LoginResetPwdPresenter> create(
      Provider<LoginContract.ForgetPasswordView> viewProvider) {
    return new LoginResetPwdPresenter_Factory(viewProvider);
  }
}

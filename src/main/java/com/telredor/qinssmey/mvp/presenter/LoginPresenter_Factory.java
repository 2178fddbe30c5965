/*
 * Dagger factory for LoginPresenter: each get() asks the held provider for a LoginView and passes
 * it to a new presenter, so no instance is cached here.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.LoginView> viewProvider;

  public LoginPresenter_Factory(Provider<LoginContract.LoginView> viewProvider) {
    // A null provider is rejected only when the JVM runs with assertions enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(viewProvider.get());
  }

  public static Factory<LoginPresenter> create(Provider<LoginContract.LoginView> viewProvider) {
    return new LoginPresenter_Factory(viewProvider);
  }
}

/*
 * Dagger factory for RegisterPresenter. Each get() takes a RegisterView from viewProvider and
 * constructs a new presenter, and create() returns a factory for a given provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory
    implements Factory<RegisterPresenter> {
  private final Provider<LoginContract.RegisterView> viewProvider;

  public RegisterPresenter_Factory(Provider<LoginContract.RegisterView> viewProvider) {
    // Checked only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(viewProvider.get());
  }

  public static Factory<RegisterPresenter> create(
      Provider<LoginContract.RegisterView> viewProvider) {
    return new RegisterPresenter_Factory(viewProvider);
  }
}

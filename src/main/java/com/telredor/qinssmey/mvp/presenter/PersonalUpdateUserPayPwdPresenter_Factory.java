/*
 * Dagger factory for PersonalUpdateUserPayPwdPresenter. It stores a provider of
 * UpdateUserPayPwdView, and on each call get() takes a fresh view from it and builds a new
 * presenter. create() is a static way to obtain such a factory for a given provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalUpdateUserPayPwdPresenter_Factory
    implements Factory<PersonalUpdateUserPayPwdPresenter> {
  private final Provider<PersonalContract.UpdateUserPayPwdView> viewProvider;

  public PersonalUpdateUserPayPwdPresenter_Factory(
      Provider<PersonalContract.UpdateUserPayPwdView> viewProvider) {
    // Runs only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalUpdateUserPayPwdPresenter get() {
    return new PersonalUpdateUserPayPwdPresenter(viewProvider.get());
  }

  public static Factory<PersonalUpdateUserPayPwdPresenter> create(
      Provider<PersonalContract.UpdateUserPayPwdView> viewProvider) {
    return new PersonalUpdateUserPayPwdPresenter_Factory(viewProvider);
  }
}

/*
 * Dagger factory that turns a provider of UpdateUserLoginPwdView into
 * PersonalUpdateLoginPwdPresenter objects. get() reads one view from the provider and constructs a
 * new presenter each time, and create() returns a factory for a given provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalUpdateLoginPwdPresenter_Factory
    implements Factory<PersonalUpdateLoginPwdPresenter> {
  private final Provider<PersonalContract.UpdateUserLoginPwdView> viewProvider;

  public PersonalUpdateLoginPwdPresenter_Factory(
      Provider<PersonalContract.UpdateUserLoginPwdView> viewProvider) {
    // Effective only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalUpdateLoginPwdPresenter get() {
    return new PersonalUpdateLoginPwdPresenter(viewProvider.get());
  }

  public static Factory<PersonalUpdateLoginPwdPresenter> create(
      Provider<PersonalContract.UpdateUserLoginPwdView> viewProvider) {
    return new PersonalUpdateLoginPwdPresenter_Factory(viewProvider);
  }
}

/*
 * Supplies PersonalUpdatePersonalInfoPresenter to Dagger. It holds a provider of
 * UpdatePersonalInfoView, and each get() draws a view from it and constructs a new presenter, so
 * no presenter is shared between calls. create() builds the same factory from a provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalUpdatePersonalInfoPresenter_Factory
    implements Factory<PersonalUpdatePersonalInfoPresenter> {
  private final Provider<PersonalContract.UpdatePersonalInfoView> viewProvider;

  public PersonalUpdatePersonalInfoPresenter_Factory(
      Provider<PersonalContract.UpdatePersonalInfoView> viewProvider) {
    // Only checked when assertions are on.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalUpdatePersonalInfoPresenter get() {
    return new PersonalUpdatePersonalInfoPresenter(viewProvider.get());
  }

  public static Factory<PersonalUpdatePersonalInfoPresenter> create(
      Provider<PersonalContract.UpdatePersonalInfoView> viewProvider) {
    return new PersonalUpdatePersonalInfoPresenter_Factory(viewProvider);
  }
}

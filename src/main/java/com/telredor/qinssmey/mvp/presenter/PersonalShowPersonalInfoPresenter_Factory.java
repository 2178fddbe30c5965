/*
 * Provides PersonalShowPersonalInfoPresenter instances to Dagger. The factory keeps a provider of
 * ShowPersonalInfoView. On every get() it asks that provider for a view and constructs a fresh
 * presenter around it, and create() wraps the same constructor for callers that want the Factory
 * type.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalShowPersonalInfoPresenter_Factory
    implements Factory<PersonalShowPersonalInfoPresenter> {
  private final Provider<PersonalContract.ShowPersonalInfoView> showPersonalInfoViewProvider;

  public PersonalShowPersonalInfoPresenter_Factory(
      Provider<PersonalContract.ShowPersonalInfoView> showPersonalInfoViewProvider) {
    // Only enforced when assertions are enabled.
    assert showPersonalInfoViewProvider != null;
    this.showPersonalInfoViewProvider = showPersonalInfoViewProvider;
  }

  @Override
  public PersonalShowPersonalInfoPresenter get() {
    return new PersonalShowPersonalInfoPresenter(showPersonalInfoViewProvider.get());
  }

  public static Factory<PersonalShowPersonalInfoPresenter> create(
      Provider<PersonalContract.ShowPersonalInfoView> showPersonalInfoViewProvider) {
    return new PersonalShowPersonalInfoPresenter_Factory(showPersonalInfoViewProvider);
  }
}

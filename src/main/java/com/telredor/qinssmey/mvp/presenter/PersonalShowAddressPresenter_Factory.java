/*
 * Builds PersonalShowAddressPresenter for Dagger. Each get() takes a ShowAddressView from the
 * provider and returns a new presenter. Nothing is cached, so two calls yield two distinct
 * presenters.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalShowAddressPresenter_Factory
    implements Factory<PersonalShowAddressPresenter> {
  private final Provider<PersonalContract.ShowAddressView> viewProvider;

  public PersonalShowAddressPresenter_Factory(
      Provider<PersonalContract.ShowAddressView> viewProvider) {
    // The assert rejects a null provider only when assertions are enabled; otherwise a null would
    // fail later at get().
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalShowAddressPresenter get() {
    return new PersonalShowAddressPresenter(viewProvider.get());
  }

  public static Factory<PersonalShowAddressPresenter> create(
      Provider<PersonalContract.ShowAddressView> viewProvider) {
    return new PersonalShowAddressPresenter_Factory(viewProvider);
  }
}

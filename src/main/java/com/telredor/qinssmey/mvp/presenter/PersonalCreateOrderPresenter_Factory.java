/*
 * Dagger factory for PersonalCreateOrderPresenter: each get() fetches a create-order view from the
 * stored provider and wraps it in a new presenter, so no instance is shared.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCreateOrderPresenter_Factory implements Factory<PersonalCreateOrderPresenter> {
  private final Provider<PersonalContract.CreateOrderView> viewProvider;

  public PersonalCreateOrderPresenter_Factory(Provider<PersonalContract.CreateOrderView> viewProvider) {
    // The null check is an assert and runs only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalCreateOrderPresenter get() {
    return new PersonalCreateOrderPresenter(viewProvider.get());
  }

  public static Factory<PersonalCreateOrderPresenter> create(
      Provider<PersonalContract.CreateOrderView> viewProvider) {
    return new PersonalCreateOrderPresenter_Factory(viewProvider);
  }
}

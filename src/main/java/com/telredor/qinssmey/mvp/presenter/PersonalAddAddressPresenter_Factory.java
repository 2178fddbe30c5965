/*
 * Dagger factory that makes a new PersonalAddAddressPresenter on every get(), drawing the
 * add-address view from its provider each time.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalAddAddressPresenter_Factory implements Factory<PersonalAddAddressPresenter> {
  private final Provider<PersonalContract.AddAddressView> viewProvider;

  public PersonalAddAddressPresenter_Factory(Provider<PersonalContract.AddAddressView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalAddAddressPresenter get() {
    return new PersonalAddAddressPresenter(viewProvider.get());
  }

  /**
   * Static creator used by the component. It just wraps the provider, so no view is requested
   * until get().
   */
  public static Factory<PersonalAddAddressPresenter> create(
      Provider<PersonalContract.AddAddressView> viewProvider) {
    return new PersonalAddAddressPresenter_Factory(viewProvider);
  }
}

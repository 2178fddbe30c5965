/*
 * Dagger factory for PersonalQRCodePresenter. On every call, get() pulls a QRCodeView from
 * viewProvider and builds a new presenter with it, and create() is a static shortcut to the
 * constructor.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalQRCodePresenter_Factory
    implements Factory<PersonalQRCodePresenter> {
  private final Provider<PersonalContract.QRCodeView> viewProvider;

  public PersonalQRCodePresenter_Factory(Provider<PersonalContract.QRCodeView> viewProvider) {
    // Checked only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalQRCodePresenter get() {
    return new PersonalQRCodePresenter(viewProvider.get());
  }

  public static Factory<PersonalQRCodePresenter> create(
      Provider<PersonalContract.QRCodeView> viewProvider) {
    return new PersonalQRCodePresenter_Factory(viewProvider);
  }
}

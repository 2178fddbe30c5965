/*
 * Creates PersonalUploadApplyPresenter for Dagger. get() asks viewProvider for an UploadApplyView
 * and returns a new presenter built with it, never reusing an earlier one, and create() builds the
 * factory from a provider.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalUploadApplyPresenter_Factory
    implements Factory<PersonalUploadApplyPresenter> {
  private final Provider<PersonalContract.UploadApplyView> viewProvider;

  public PersonalUploadApplyPresenter_Factory(
      Provider<PersonalContract.UploadApplyView> viewProvider) {
    // Enforced only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalUploadApplyPresenter get() {
    return new PersonalUploadApplyPresenter(viewProvider.get());
  }

  public static Factory<PersonalUploadApplyPresenter> create(
      Provider<PersonalContract.UploadApplyView> viewProvider) {
    return new PersonalUploadApplyPresenter_Factory(viewProvider);
  }
}

/*
 * Supplies PersonalMallListPresenter instances for Dagger. Each get() asks the stored provider for
 * a GetProListView and passes it to the presenter's constructor. Nothing is cached, so every call
 * builds a new presenter.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalMallListPresenter_Factory
    implements Factory<PersonalMallListPresenter> {
  private final Provider<PersonalContract.GetProListView> viewProvider;

  public PersonalMallListPresenter_Factory(
      Provider<PersonalContract.GetProListView> viewProvider) {
    // The null check runs only when assertions are enabled in the JVM.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PersonalMallListPresenter get() {
    return new PersonalMallListPresenter(viewProvider.get());
  }

  public static Factory<PersonalMallListPresenter> create(
      Provider<PersonalContract.GetProListView> viewProvider) {
    return new PersonalMallListPresenter_Factory(viewProvider);
  }
}

/*
 * Builds a component whose getPresenter() supplies PersonalEditAddressPresenter instances for a
 * PersonalContract.EditAddressView. Callers use builder(), set the module with
 * personalEditAddressModule(...), then call build(), which throws IllegalStateException if the
 * module is missing. Construction runs initialize once, making a view provider from the module and
 * passing it to the presenter provider that getPresenter() reads.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalEditAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalEditAddressModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalEditAddressPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalEditAddressPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PersonalEditAddressModule's view into a new PersonalEditAddressPresenter; created only
 * through builder().
 */
public final class DaggerPersonalEditAddressComonent implements PersonalEditAddressComonent {
  /**
   * Provides the module's view; written once in initialize and only handed on to the presenter
   * provider.
   */
  private Provider<PersonalContract.EditAddressView> injectProvider;

  /**
   * Assigned before the constructor returns, so getPresenter() never sees it null.
   */
  private Provider<PersonalEditAddressPresenter> personalEditAddressPresenterProvider;

  private DaggerPersonalEditAddressComonent(Builder builder) {
    // Only checked with assertions on; build() is the sole caller and passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The builder's module is known non-null here because build() checked it first.
    this.injectProvider =
        PersonalEditAddressModule_InjectFactory.create(builder.personalEditAddressModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.personalEditAddressPresenterProvider =
        PersonalEditAddressPresenter_Factory.create(injectProvider);
  }

  @Override
  public PersonalEditAddressPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return personalEditAddressPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalEditAddressModule personalEditAddressModule;

    private Builder() {}

    /**
     * Repeated calls yield distinct components that share one module object.
     */
    public PersonalEditAddressComonent build() {
      if (personalEditAddressModule == null) {
        throw new IllegalStateException(
            PersonalEditAddressModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalEditAddressComonent(this);
    }

    public Builder personalEditAddressModule(PersonalEditAddressModule personalEditAddressModule) {
      // Null throws NullPointerException immediately; a later call replaces the stored module.
      this.personalEditAddressModule = Preconditions.checkNotNull(personalEditAddressModule);
      return this;
    }
  }
}

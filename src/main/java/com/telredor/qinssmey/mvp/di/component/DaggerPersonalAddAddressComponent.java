/*
 * Builds a component whose getPresenter() supplies PersonalAddAddressPresenter instances for a
 * PersonalContract.AddAddressView. Callers go through builder(), set the module with
 * personalAddAddressModule(...), then call build(), which throws if the module is absent. The
 * constructor's initialize creates a view provider from the module and passes it to the presenter
 * provider, and neither field changes afterwards.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalAddAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalAddAddressModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalAddAddressPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalAddAddressPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PersonalAddAddressModule's view into a new PersonalAddAddressPresenter; created only
 * through builder().
 */
public final class DaggerPersonalAddAddressComponent implements PersonalAddAddressComponent {
  /**
   * Supplies the module's view; assigned once and read only when the presenter provider is built.
   */
  private Provider<PersonalContract.AddAddressView> injectProvider;

  /**
   * Set during construction, so getPresenter() never meets a null provider.
   */
  private Provider<PersonalAddAddressPresenter> personalAddAddressPresenterProvider;

  private DaggerPersonalAddAddressComponent(Builder builder) {
    // Active only with assertions enabled; build() is the only caller and passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the builder's module, which build() has already checked is not null.
    this.injectProvider =
        PersonalAddAddressModule_InjectFactory.create(builder.personalAddAddressModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.personalAddAddressPresenterProvider =
        PersonalAddAddressPresenter_Factory.create(injectProvider);
  }

  @Override
  public PersonalAddAddressPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return personalAddAddressPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalAddAddressModule personalAddAddressModule;

    private Builder() {}

    /**
     * Each call returns a new component; all of them share the one module object.
     */
    public PersonalAddAddressComponent build() {
      if (personalAddAddressModule == null) {
        throw new IllegalStateException(
            PersonalAddAddressModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalAddAddressComponent(this);
    }

    public Builder personalAddAddressModule(PersonalAddAddressModule personalAddAddressModule) {
      // Throws NullPointerException on null right away; calling again overwrites the stored
      // module.
      this.personalAddAddressModule = Preconditions.checkNotNull(personalAddAddressModule);
      return this;
    }
  }
}

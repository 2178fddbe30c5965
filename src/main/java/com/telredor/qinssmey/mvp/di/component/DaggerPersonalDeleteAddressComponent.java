/*
 * Builds a component whose getPresenter() supplies PersonalDeleteAddressPresenter instances for a
 * PersonalContract.DeleteAddressView. The caller must use builder(), pass the module through
 * personalDeleteAddressModule(...), and then call build(), which throws when no module was set.
 * The constructor runs initialize once to make a view provider from the module and feed it into
 * the presenter provider; both fields stay fixed afterwards.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalDeleteAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalDeleteAddressModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalDeleteAddressPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalDeleteAddressPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PersonalDeleteAddressModule's view into a new PersonalDeleteAddressPresenter; created only
 * through builder().
 */
public final class DaggerPersonalDeleteAddressComponent implements PersonalDeleteAddressComponent {
  /**
   * Supplies the builder module's view; assigned once and read only to create the presenter
   * provider.
   */
  private Provider<PersonalContract.DeleteAddressView> injectProvider;

  /**
   * Null only until initialize runs inside the constructor, so getPresenter() always finds it set.
   */
  private Provider<PersonalDeleteAddressPresenter> personalDeleteAddressPresenterProvider;

  private DaggerPersonalDeleteAddressComponent(Builder builder) {
    // Takes effect only with assertions enabled; the private constructor is reached only from
    // build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the module straight from the builder, already checked non-null by build().
    this.injectProvider =
        PersonalDeleteAddressModule_InjectFactory.create(builder.personalDeleteAddressModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.personalDeleteAddressPresenterProvider =
        PersonalDeleteAddressPresenter_Factory.create(injectProvider);
  }

  @Override
  public PersonalDeleteAddressPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return personalDeleteAddressPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalDeleteAddressModule personalDeleteAddressModule;

    private Builder() {}

    /**
     * Each call builds a separate component; repeated calls reuse the same module object.
     */
    public PersonalDeleteAddressComponent build() {
      if (personalDeleteAddressModule == null) {
        throw new IllegalStateException(
            PersonalDeleteAddressModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalDeleteAddressComponent(this);
    }

    public Builder personalDeleteAddressModule(
        PersonalDeleteAddressModule personalDeleteAddressModule) {
      // A null argument throws NullPointerException here instead of reaching build(); calling
      // again overwrites the stored module.
      this.personalDeleteAddressModule = Preconditions.checkNotNull(personalDeleteAddressModule);
      return this;
    }
  }
}

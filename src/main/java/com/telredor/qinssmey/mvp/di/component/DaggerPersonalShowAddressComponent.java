/*
 * Assembles a PersonalShowAddressPresenter with the ShowAddressView that a
 * PersonalShowAddressModule yields. Callers fill the Builder with the module and call build(); the
 * private constructor runs initialize, which makes a view provider over that module and passes it
 * into the presenter's factory, the source getPresenter reads from.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalShowAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalShowAddressModule_ProvideShowAddressViewFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalShowAddressPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalShowAddressPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalShowAddressComponent implements PersonalShowAddressComponent {
  private Provider<PersonalContract.ShowAddressView> provideShowAddressViewProvider;

  private Provider<PersonalShowAddressPresenter> personalShowAddressPresenterProvider;

  private DaggerPersonalShowAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the builder's module at this moment only; later changes to the builder leave this
    // component unaffected.
    this.provideShowAddressViewProvider =
        PersonalShowAddressModule_ProvideShowAddressViewFactory.create(builder.personalShowAddressModule);

    // Depends on the provider assigned just above; the two steps cannot be swapped.
    this.personalShowAddressPresenterProvider =
        PersonalShowAddressPresenter_Factory.create(provideShowAddressViewProvider);
  }

  @Override
  public PersonalShowAddressPresenter getPresenter() {
    // Nothing caches this provider, so each call is served by the factory.
    return personalShowAddressPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalShowAddressModule personalShowAddressModule;

    private Builder() {}

    public PersonalShowAddressComponent build() {
      if (personalShowAddressModule == null) {
        throw new IllegalStateException(
            PersonalShowAddressModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalShowAddressComponent(this);
    }

    public Builder personalShowAddressModule(
        PersonalShowAddressModule personalShowAddressModule) {
      // Null fails immediately rather than at build().
      this.personalShowAddressModule = Preconditions.checkNotNull(personalShowAddressModule);
      return this;
    }
  }
}

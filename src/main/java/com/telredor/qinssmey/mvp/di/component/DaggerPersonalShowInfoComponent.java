/*
 * Supplies a PersonalShowPersonalInfoPresenter bound to a ShowPersonalInfoView from a
 * PersonalShowInfoModule. Once the module is on the Builder, build() constructs the component, and
 * initialize chains the module's view provider into the presenter factory that getPresonter draws
 * from.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalShowInfoModule;
import com.telredor.qinssmey.mvp.di.module.PersonalShowInfoModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalShowPersonalInfoPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalShowPersonalInfoPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalShowInfoComponent implements PersonalShowInfoComponent {
  private Provider<PersonalContract.ShowPersonalInfoView> injectProvider;

  private Provider<PersonalShowPersonalInfoPresenter> personalShowPersonalInfoPresenterProvider;

  private DaggerPersonalShowInfoComponent(Builder builder) {
    // Evaluated only when assertions are on; build() passes itself, so it cannot be null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.injectProvider =
        PersonalShowInfoModule_InjectFactory.create(builder.personalShowInfoModule);

    // Captures injectProvider, so that field must already be set; reversing the order would pass
    // null.
    this.personalShowPersonalInfoPresenterProvider =
        PersonalShowPersonalInfoPresenter_Factory.create(injectProvider);
  }

  @Override
  public PersonalShowPersonalInfoPresenter getPresonter() {
    // No caching sits on this provider, so the factory serves every call.
    return personalShowPersonalInfoPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalShowInfoModule personalShowInfoModule;

    private Builder() {}

    public PersonalShowInfoComponent build() {
      // Fails with IllegalStateException naming the module class if the setter was never called.
      if (personalShowInfoModule == null) {
        throw new IllegalStateException(
            PersonalShowInfoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalShowInfoComponent(this);
    }

    public Builder personalShowInfoModule(
        PersonalShowInfoModule personalShowInfoModule) {
      this.personalShowInfoModule = Preconditions.checkNotNull(personalShowInfoModule);
      return this;
    }
  }
}

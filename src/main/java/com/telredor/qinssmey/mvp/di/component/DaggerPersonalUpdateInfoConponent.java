/*
 * Builds a PersonalUpdatePersonalInfoPresenter from a chain of two providers: the module's factory
 * supplies the UpdatePersonalInfoView, and the presenter factory is handed that provider. Callers
 * use builder(), set the module, call build(), then call getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateInfoModule;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateInfoModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdatePersonalInfoPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdatePersonalInfoPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalUpdateInfoConponent implements PersonalUpdateInfoConponent {
  private Provider<PersonalContract.UpdatePersonalInfoView> InjectProvider;

  private Provider<PersonalUpdatePersonalInfoPresenter> personalUpdatePersonalInfoPresenterProvider;

  private DaggerPersonalUpdateInfoConponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * InjectProvider must be assigned first, since the presenter factory receives that field; if the
   * two steps were swapped, the factory would get null.
   */
  private void initialize(final Builder builder) {

    this.InjectProvider =
        PersonalUpdateInfoModule_InjectFactory.create(
            builder.personalUpdateInfoModule);

    this.personalUpdatePersonalInfoPresenterProvider =
        PersonalUpdatePersonalInfoPresenter_Factory.create(InjectProvider);
  }

  @Override
  public PersonalUpdatePersonalInfoPresenter getPresenter() {
    // Nothing caches the result here, so whether repeated calls return one presenter depends on
    // the factory.
    return personalUpdatePersonalInfoPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalUpdateInfoModule personalUpdateInfoModule;

    private Builder() {}

    public PersonalUpdateInfoConponent build() {
      // The module is mandatory: build() throws IllegalStateException naming the module class when
      // the setter was skipped.
      if (personalUpdateInfoModule == null) {
        throw new IllegalStateException(
            PersonalUpdateInfoModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalUpdateInfoConponent(this);
    }

    public Builder personalUpdateInfoModule(PersonalUpdateInfoModule personalUpdateInfoModule) {
      // checkNotNull rejects null at once; a second call replaces the first module, and returning
      // this allows chaining.
      this.personalUpdateInfoModule = Preconditions.checkNotNull(personalUpdateInfoModule);
      return this;
    }
  }
}

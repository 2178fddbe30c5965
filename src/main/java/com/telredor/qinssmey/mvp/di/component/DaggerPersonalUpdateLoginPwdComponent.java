/*
 * Assembles a PersonalUpdateLoginPwdPresenter: the login-password module's factory provides the
 * UpdateUserLoginPwdView, and that provider is passed into the presenter factory. The only way in
 * is builder(), then personalUpdateLoginPwdModule(...), then build(); getPresenter() asks the
 * presenter provider on every call.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateLoginPwdModule;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateLoginPwdModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdateLoginPwdPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdateLoginPwdPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalUpdateLoginPwdComponent implements PersonalUpdateLoginPwdComponent {
  private Provider<PersonalContract.UpdateUserLoginPwdView> InjectProvider;

  private Provider<PersonalUpdateLoginPwdPresenter> personalUpdateLoginPwdPresenterProvider;

  private DaggerPersonalUpdateLoginPwdComponent(Builder builder) {
    // Java checks this assert only when assertions are enabled; build() always passes the builder
    // itself, so it cannot be null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: the presenter provider is created from this field, so this field has to be
    // set first.
    this.InjectProvider =
        PersonalUpdateLoginPwdModule_InjectFactory.create(
            builder.personalUpdateLoginPwdModule);

    this.personalUpdateLoginPwdPresenterProvider =
        PersonalUpdateLoginPwdPresenter_Factory.create(InjectProvider);
  }

  @Override
  public PersonalUpdateLoginPwdPresenter getPresenter() {
    return personalUpdateLoginPwdPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalUpdateLoginPwdModule personalUpdateLoginPwdModule;

    private Builder() {}

    public PersonalUpdateLoginPwdComponent build() {
      // Skipping the module setter makes build() throw IllegalStateException rather than wire a
      // provider around a null module.
      if (personalUpdateLoginPwdModule == null) {
        throw new IllegalStateException(
            PersonalUpdateLoginPwdModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalUpdateLoginPwdComponent(this);
    }

    public Builder personalUpdateLoginPwdModule(
        PersonalUpdateLoginPwdModule personalUpdateLoginPwdModule) {
      this.personalUpdateLoginPwdModule = Preconditions.checkNotNull(personalUpdateLoginPwdModule);
      return this;
    }
  }
}

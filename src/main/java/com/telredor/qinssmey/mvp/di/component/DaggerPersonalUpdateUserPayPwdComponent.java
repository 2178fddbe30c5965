/*
 * Creates PersonalUpdateUserPayPwdPresenter objects by linking two providers, with the module's
 * UpdateUserPayPwdView factory feeding the presenter factory. Construction goes only through the
 * nested Builder, which requires a non-null module before build() and then fills both fields in
 * initialize.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateUserPayPwdModule;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateUserPayPwdModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdateUserPayPwdPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdateUserPayPwdPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalUpdateUserPayPwdComponent implements PersonalUpdateUserPayPwdComponent {
  private Provider<PersonalContract.UpdateUserPayPwdView> InjectProvider;

  /**
   * Built from InjectProvider in initialize; getPresenter() only delegates to it, so any reuse of
   * presenters is up to the factory.
   */
  private Provider<PersonalUpdateUserPayPwdPresenter> personalUpdateUserPayPwdPresenterProvider;

  private DaggerPersonalUpdateUserPayPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.InjectProvider =
        PersonalUpdateUserPayPwdModule_InjectFactory.create(
            builder.personalUpdateUserPayPwdModule);

    // Depends on InjectProvider already holding the module's provider, hence the assignment order
    // above.
    this.personalUpdateUserPayPwdPresenterProvider =
        PersonalUpdateUserPayPwdPresenter_Factory.create(InjectProvider);
  }

  @Override
  public PersonalUpdateUserPayPwdPresenter getPresenter() {
    return personalUpdateUserPayPwdPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalUpdateUserPayPwdModule personalUpdateUserPayPwdModule;

    private Builder() {}

    public PersonalUpdateUserPayPwdComponent build() {
      if (personalUpdateUserPayPwdModule == null) {
        // The exception text is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(
            PersonalUpdateUserPayPwdModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalUpdateUserPayPwdComponent(this);
    }

    public Builder personalUpdateUserPayPwdModule(
        PersonalUpdateUserPayPwdModule personalUpdateUserPayPwdModule) {
      // A null module fails here with NullPointerException from checkNotNull, before build() is
      // reached.
      this.personalUpdateUserPayPwdModule =
          Preconditions.checkNotNull(personalUpdateUserPayPwdModule);
      return this;
    }
  }
}

/*
 * Produces a PersonalGetMbCountPresenter whose GetMbCountView comes from a PersonalGetMbModule.
 * Calls must go builder(), personalGetMbModule(...), build(), then getPresenter(); initialize, run
 * once by the private constructor, chains the module's view provider into the presenter factory.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalGetMbModule;
import com.telredor.qinssmey.mvp.di.module.PersonalGetMbModule_ProvideViewFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalGetMbCountPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalGetMbCountPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalGetMbComponent implements PersonalGetMbComponent {
  private Provider<PersonalContract.GetMbCountView> provideViewProvider;

  private Provider<PersonalGetMbCountPresenter> personalGetMbCountPresenterProvider;

  private DaggerPersonalGetMbComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder constructor is private, so this is the only way to start one.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        PersonalGetMbModule_ProvideViewFactory.create(builder.personalGetMbModule);

    // Uses the view provider assigned above, so this line must stay after it.
    this.personalGetMbCountPresenterProvider =
        PersonalGetMbCountPresenter_Factory.create(provideViewProvider);
  }

  @Override
  public PersonalGetMbCountPresenter getPresenter() {
    // Each call asks the factory again; no instance is held here.
    return personalGetMbCountPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalGetMbModule personalGetMbModule;

    private Builder() {}

    public PersonalGetMbComponent build() {
      // Throws IllegalStateException when the module setter was never called, before any provider
      // is made.
      if (personalGetMbModule == null) {
        throw new IllegalStateException(
            PersonalGetMbModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalGetMbComponent(this);
    }

    public Builder personalGetMbModule(PersonalGetMbModule personalGetMbModule) {
      this.personalGetMbModule = Preconditions.checkNotNull(personalGetMbModule);
      return this;
    }
  }
}

/*
 * Creates PersonalGetBalancePresenter instances bound to a GetBalanceView that
 * PersonalGetBalanceModule supplies. The Builder collects the module, build() checks it and
 * constructs the component, and initialize links a view provider over the module into the
 * presenter factory, which getPresenter queries.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalGetBalanceModule;
import com.telredor.qinssmey.mvp.di.module.PersonalGetBalanceModule_ProvideViewFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalGetBalancePresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalGetBalancePresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalGetBalanceComponent implements PersonalGetBalanceComponent {
  private Provider<PersonalContract.GetBalanceView> provideViewProvider;

  private Provider<PersonalGetBalancePresenter> personalGetBalancePresenterProvider;

  private DaggerPersonalGetBalanceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Has to exist before the presenter provider below, which captures it when created; assigning
    // them in the other order would give the factory a null provider.
    this.provideViewProvider =
        PersonalGetBalanceModule_ProvideViewFactory.create(builder.personalGetBalanceModule);

    this.personalGetBalancePresenterProvider =
        PersonalGetBalancePresenter_Factory.create(provideViewProvider);
  }

  @Override
  public PersonalGetBalancePresenter getPresenter() {
    // No caching wraps this provider, so every call reaches the factory.
    return personalGetBalancePresenterProvider.get();
  }

  public static final class Builder {
    private PersonalGetBalanceModule personalGetBalanceModule;

    private Builder() {}

    public PersonalGetBalanceComponent build() {
      if (personalGetBalanceModule == null) {
        throw new IllegalStateException(
            PersonalGetBalanceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalGetBalanceComponent(this);
    }

    public Builder personalGetBalanceModule(PersonalGetBalanceModule personalGetBalanceModule) {
      // A null module is refused here; the last non-null module set is the one build() uses.
      this.personalGetBalanceModule = Preconditions.checkNotNull(personalGetBalanceModule);
      return this;
    }
  }
}

/*
 * Delivers a PersonalMallListPresenter connected to a GetProListView from a
 * PersonalMallListModule. The expected sequence is builder(), personalMallListModule(...),
 * build(), getPresenter(); construction runs initialize once to chain the module-backed view
 * provider into the presenter's factory.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalMallListModule;
import com.telredor.qinssmey.mvp.di.module.PersonalMallListModule_ProvideViewFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalMallListPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalMallListPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalMallListComponent implements PersonalMallListComponent {
  private Provider<PersonalContract.GetProListView> provideViewProvider;

  private Provider<PersonalMallListPresenter> personalMallListPresenterProvider;

  private DaggerPersonalMallListComponent(Builder builder) {
    // Effective only under enabled assertions; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must come before the presenter provider, which captures this field when created.
    this.provideViewProvider =
        PersonalMallListModule_ProvideViewFactory.create(builder.personalMallListModule);

    this.personalMallListPresenterProvider =
        PersonalMallListPresenter_Factory.create(provideViewProvider);
  }

  @Override
  public PersonalMallListPresenter getPresenter() {
    // Each call consults the factory; no instance is cached in this component.
    return personalMallListPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalMallListModule personalMallListModule;

    private Builder() {}

    public PersonalMallListComponent build() {
      if (personalMallListModule == null) {
        throw new IllegalStateException(
            PersonalMallListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalMallListComponent(this);
    }

    public Builder personalMallListModule(
        PersonalMallListModule personalMallListModule) {
      // Null is rejected on the spot; the last module set is the one build() uses.
      this.personalMallListModule = Preconditions.checkNotNull(personalMallListModule);
      return this;
    }
  }
}

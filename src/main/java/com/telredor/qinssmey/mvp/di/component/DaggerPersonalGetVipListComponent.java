/*
 * Supplies a PersonalGetVipListPresenter tied to the GetVipListView from a
 * PersonalGetVipListModule. After the module is set on the Builder, build() constructs the
 * component, whose initialize wraps the module in the provedeView factory and feeds that provider
 * to the presenter's factory for getPresenter.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalGetVipListModule;
import com.telredor.qinssmey.mvp.di.module.PersonalGetVipListModule_ProvedeViewFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalGetVipListPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalGetVipListPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalGetVipListComponent implements PersonalGetVipListComponent {
  private Provider<PersonalContract.GetVipListView> provedeViewProvider;

  private Provider<PersonalGetVipListPresenter> personalGetVipListPresenterProvider;

  private DaggerPersonalGetVipListComponent(Builder builder) {
    // Only checked with assertions enabled; build() passes itself, so it holds.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provedeViewProvider =
        PersonalGetVipListModule_ProvedeViewFactory.create(builder.personalGetVipListModule);

    // Captures provedeViewProvider, which must already be assigned; reordering these two steps
    // would pass null.
    this.personalGetVipListPresenterProvider =
        PersonalGetVipListPresenter_Factory.create(provedeViewProvider);
  }

  @Override
  public PersonalGetVipListPresenter getPresenter() {
    // Not cached here; every call goes back to the factory.
    return personalGetVipListPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalGetVipListModule personalGetVipListModule;

    private Builder() {}

    public PersonalGetVipListComponent build() {
      if (personalGetVipListModule == null) {
        throw new IllegalStateException(
            PersonalGetVipListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalGetVipListComponent(this);
    }

    public Builder personalGetVipListModule(PersonalGetVipListModule personalGetVipListModule) {
      // Refuses null immediately; calling twice keeps only the latest module.
      this.personalGetVipListModule = Preconditions.checkNotNull(personalGetVipListModule);
      return this;
    }
  }
}

/*
 * Produces HomePageInformationTypePresenter objects. A Builder keeps the single
 * InformationTypeModule and build() checks it was set. initialize then links the module's
 * InformationTypeView provider with the presenter factory behind getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.module.InformationTypeModule;
import com.telredor.qinssmey.mvp.di.module.InformationTypeModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.HomePageInformationTypePresenter;
import com.telredor.qinssmey.mvp.presenter.HomePageInformationTypePresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires InformationTypeModule's view into a new HomePageInformationTypePresenter; created only
 * through builder().
 */
public final class DaggerInformationTypeComponent implements InformationTypeComponent {
  /**
   * Provider of the view from the module; set once and passed only to the presenter factory.
   */
  private Provider<HomePageContract.InformationTypeView> injectProvider;

  private Provider<HomePageInformationTypePresenter> homePageInformationTypePresenterProvider;

  private DaggerInformationTypeComponent(Builder builder) {
    // Effective only with assertions on; build() is the only path here and never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Uses the module held by the Builder at this moment, so later Builder changes do not reach
    // this component.
    this.injectProvider = InformationTypeModule_InjectFactory.create(builder.informationTypeModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.homePageInformationTypePresenterProvider =
        HomePageInformationTypePresenter_Factory.create(injectProvider);
  }

  @Override
  public HomePageInformationTypePresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return homePageInformationTypePresenterProvider.get();
  }

  public static final class Builder {
    private InformationTypeModule informationTypeModule;

    private Builder() {}

    public InformationTypeComponent build() {
      // Calling build() before the setter stops here with IllegalStateException, so initialize
      // never receives a null module.
      if (informationTypeModule == null) {
        throw new IllegalStateException(
            InformationTypeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInformationTypeComponent(this);
    }

    public Builder informationTypeModule(InformationTypeModule informationTypeModule) {
      // Null is rejected immediately, not in build(); the last module passed wins.
      this.informationTypeModule = Preconditions.checkNotNull(informationTypeModule);
      return this;
    }
  }
}

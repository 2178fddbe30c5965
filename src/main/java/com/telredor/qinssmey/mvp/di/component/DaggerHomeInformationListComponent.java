/*
 * Builds a component that hands out HomeInformationListPresenter objects. Builder collects the one
 * required module, build() checks it and calls the private constructor, and initialize links the
 * module's view provider to the presenter factory that getPresenter() uses.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.module.HomeInformationListModule;
import com.telredor.qinssmey.mvp.di.module.HomeInformationListModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.HomeInformationListPresenter;
import com.telredor.qinssmey.mvp.presenter.HomeInformationListPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires HomeInformationListModule's view into a new HomeInformationListPresenter; created only
 * through builder().
 */
public final class DaggerHomeInformationListComponent implements HomeInformationListComponent {
  private Provider<HomePageContract.HomeinformationlistView> injectProvider;

  private Provider<HomeInformationListPresenter> homeInformationListPresenterProvider;

  private DaggerHomeInformationListComponent(Builder builder) {
    // Runs only when assertions are enabled; build() is the sole caller and passes itself, so
    // builder cannot be null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Takes the module reference itself, so changing the Builder after build() leaves this
    // component untouched.
    this.injectProvider =
        HomeInformationListModule_InjectFactory.create(builder.homeInformationListModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.homeInformationListPresenterProvider =
        HomeInformationListPresenter_Factory.create(injectProvider);
  }

  @Override
  public HomeInformationListPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return homeInformationListPresenterProvider.get();
  }

  public static final class Builder {
    private HomeInformationListModule homeInformationListModule;

    private Builder() {}

    public HomeInformationListComponent build() {
      // A Builder whose setter was never called ends here with an IllegalStateException naming the
      // module class.
      if (homeInformationListModule == null) {
        throw new IllegalStateException(
            HomeInformationListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeInformationListComponent(this);
    }

    public Builder homeInformationListModule(HomeInformationListModule homeInformationListModule) {
      // Null is refused at once rather than in build(); calling the setter twice keeps only the
      // last module.
      this.homeInformationListModule = Preconditions.checkNotNull(homeInformationListModule);
      return this;
    }
  }
}

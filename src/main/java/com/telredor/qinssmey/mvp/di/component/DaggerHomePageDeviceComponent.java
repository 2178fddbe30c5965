/*
 * Creates HomePageDevicePresenter objects for one HomePageDeviceModule. The Builder holds the
 * module, build() verifies it was set, and initialize chains the module's DeviceView provider into
 * the presenter factory that getPresenter() reads.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.module.HomePageDeviceModule;
import com.telredor.qinssmey.mvp.di.module.HomePageDeviceModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.HomePageDevicePresenter;
import com.telredor.qinssmey.mvp.presenter.HomePageDevicePresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires HomePageDeviceModule's view into a new HomePageDevicePresenter; created only through
 * builder().
 */
public final class DaggerHomePageDeviceComponent implements HomePageDeviceComponent {
  /**
   * Set once in initialize and afterwards read only through the presenter factory that received
   * it.
   */
  private Provider<HomePageContract.DeviceView> injectProvider;

  private Provider<HomePageDevicePresenter> homePageDevicePresenterProvider;

  private DaggerHomePageDeviceComponent(Builder builder) {
    // Checked only with assertions enabled; the sole caller, build(), passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.injectProvider = HomePageDeviceModule_InjectFactory.create(builder.homePageDeviceModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.homePageDevicePresenterProvider = HomePageDevicePresenter_Factory.create(injectProvider);
  }

  @Override
  public HomePageDevicePresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return homePageDevicePresenterProvider.get();
  }

  public static final class Builder {
    private HomePageDeviceModule homePageDeviceModule;

    private Builder() {}

    public HomePageDeviceComponent build() {
      // A missing module means the setter was never called; build() then throws
      // IllegalStateException instead of wiring a null module.
      if (homePageDeviceModule == null) {
        throw new IllegalStateException(
            HomePageDeviceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomePageDeviceComponent(this);
    }

    public Builder homePageDeviceModule(HomePageDeviceModule homePageDeviceModule) {
      // Rejects null immediately, and a repeat call overwrites the earlier module; returning this
      // allows chaining builder().homePageDeviceModule(m).build().
      this.homePageDeviceModule = Preconditions.checkNotNull(homePageDeviceModule);
      return this;
    }
  }
}

/*
 * Produces HomePageEquipmentPresenter objects. A Builder carries the single
 * HomePageEquipmentModule and build() refuses to continue without it. The private constructor's
 * initialize step then connects the module's EquipmentView provider to the presenter factory
 * behind getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.module.HomePageEquipmentModule;
import com.telredor.qinssmey.mvp.di.module.HomePageEquipmentModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.HomePageEquipmentPresenter;
import com.telredor.qinssmey.mvp.presenter.HomePageEquipmentPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires HomePageEquipmentModule's view into a new HomePageEquipmentPresenter; created only through
 * builder().
 */
public final class DaggerHomePageEquipmentComponent implements HomePageEquipmentComponent {
  private Provider<HomePageContract.EquipmentView> injectProvider;

  private Provider<HomePageEquipmentPresenter> homePageEquipmentPresenterProvider;

  private DaggerHomePageEquipmentComponent(Builder builder) {
    // The assert fires only under -ea; construction is reachable only from build(), which passes
    // this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the builder's module at construction time, so a Builder reused after build() does not
    // affect this component.
    this.injectProvider =
        HomePageEquipmentModule_InjectFactory.create(builder.homePageEquipmentModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.homePageEquipmentPresenterProvider =
        HomePageEquipmentPresenter_Factory.create(injectProvider);
  }

  @Override
  public HomePageEquipmentPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return homePageEquipmentPresenterProvider.get();
  }

  public static final class Builder {
    private HomePageEquipmentModule homePageEquipmentModule;

    private Builder() {}

    public HomePageEquipmentComponent build() {
      // Guards against calling build() before the setter; the exception message carries the
      // module's canonical class name.
      if (homePageEquipmentModule == null) {
        throw new IllegalStateException(
            HomePageEquipmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomePageEquipmentComponent(this);
    }

    public Builder homePageEquipmentModule(HomePageEquipmentModule homePageEquipmentModule) {
      // A null argument is rejected here, so build() only has to test for the never-set case; the
      // last call wins.
      this.homePageEquipmentModule = Preconditions.checkNotNull(homePageEquipmentModule);
      return this;
    }
  }
}

/*
 * Implements HomeInformationDetailsComponent with two providers. HomeInformationDetailsModule
 * supplies a provider of HomePageContract.HomeinformationdetailsView, and
 * HomeinformationdetailsPresenter_Factory builds HomeinformationdetailsPresenter objects from it.
 * A caller gets a Builder from builder(), sets the module, and calls build(). The private
 * constructor then runs initialize, which must set the view provider before the presenter
 * provider.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.module.HomeInformationDetailsModule;
import com.telredor.qinssmey.mvp.di.module.HomeInformationDetailsModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.HomeinformationdetailsPresenter;
import com.telredor.qinssmey.mvp.presenter.HomeinformationdetailsPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeInformationDetailsComponent implements HomeInformationDetailsComponent {
  private Provider<HomePageContract.HomeinformationdetailsView> injectProvider;

  private Provider<HomeinformationdetailsPresenter> homeinformationdetailsPresenterProvider;

  private DaggerHomeInformationDetailsComponent(Builder builder) {
    // Evaluated only with assertions enabled; the only caller, build(), passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the module stored on the Builder; the presenter factory below depends on this
    // provider, so it comes first.
    this.injectProvider =
        HomeInformationDetailsModule_InjectFactory.create(builder.homeInformationDetailsModule);

    this.homeinformationdetailsPresenterProvider =
        HomeinformationdetailsPresenter_Factory.create(injectProvider);
  }

  @Override
  public HomeinformationdetailsPresenter getPresenter() {
    // Returns whatever the provider gives on each call; this class caches nothing.
    return homeinformationdetailsPresenterProvider.get();
  }

  public static final class Builder {
    private HomeInformationDetailsModule homeInformationDetailsModule;

    private Builder() {}

    public HomeInformationDetailsComponent build() {
      // Refuses to build with no module, throwing IllegalStateException whose message starts with
      // the module's canonical class name.
      if (homeInformationDetailsModule == null) {
        throw new IllegalStateException(
            HomeInformationDetailsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeInformationDetailsComponent(this);
    }

    public Builder homeInformationDetailsModule(
        HomeInformationDetailsModule homeInformationDetailsModule) {
      // A null module throws NullPointerException here, so a module that did reach build() is
      // never null.
      this.homeInformationDetailsModule = Preconditions.checkNotNull(homeInformationDetailsModule);
      return this;
    }
  }
}

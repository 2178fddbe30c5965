/*
 * Implements BannerComponent by linking two providers. The first, built from a BannerModule,
 * supplies the HomePageContract.BannerView. The second builds a BannerPresenter from that view
 * provider. Callers must call builder(), pass a non-null module, then call build(), and the
 * provider chain is set up inside the constructor.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.module.BannerModule;
import com.telredor.qinssmey.mvp.di.module.BannerModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.BannerPresenter;
import com.telredor.qinssmey.mvp.presenter.BannerPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBannerComponent implements BannerComponent {
  private Provider<HomePageContract.BannerView> injectProvider;

  private Provider<BannerPresenter> bannerPresenterProvider;

  private DaggerBannerComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; the private constructor is reached
    // only from build(), which passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view provider is created first because the presenter factory on the next step takes it
    // as its dependency.
    this.injectProvider = BannerModule_InjectFactory.create(builder.bannerModule);

    this.bannerPresenterProvider = BannerPresenter_Factory.create(injectProvider);
  }

  @Override
  public BannerPresenter getPresenter() {
    // Asks the provider on every call; this class keeps no presenter instance of its own.
    return bannerPresenterProvider.get();
  }

  public static final class Builder {
    private BannerModule bannerModule;

    private Builder() {}

    public BannerComponent build() {
      // Fails fast with an IllegalStateException naming the module class when bannerModule(...)
      // was never called.
      if (bannerModule == null) {
        throw new IllegalStateException(BannerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBannerComponent(this);
    }

    public Builder bannerModule(BannerModule bannerModule) {
      // checkNotNull throws NullPointerException on null, so a null module is rejected here
      // instead of reaching build().
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }
  }
}

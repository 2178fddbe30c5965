/*
 * Implements CheckVersionComponent with a two-step provider chain: CheckVersionModule supplies a
 * HomePageContract.CheckVersionView provider, and CheckVersionPresenter_Factory turns that
 * provider into a source of CheckVersionPresenter. Use builder(), then checkVersionModule(module),
 * then build(). Skipping the module throws an IllegalStateException, and passing null throws
 * earlier at the setter.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.module.CheckVersionModule;
import com.telredor.qinssmey.mvp.di.module.CheckVersionModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CheckVersionPresenter;
import com.telredor.qinssmey.mvp.presenter.CheckVersionPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCheckVersionComponent implements CheckVersionComponent {
  private Provider<HomePageContract.CheckVersionView> injectProvider;

  private Provider<CheckVersionPresenter> checkVersionPresenterProvider;

  private DaggerCheckVersionComponent(Builder builder) {
    // Runs only with assertions enabled; build() always supplies a non-null Builder anyway.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must precede the presenter provider, which is created from this field and would otherwise
    // capture null.
    this.injectProvider = CheckVersionModule_InjectFactory.create(builder.checkVersionModule);

    this.checkVersionPresenterProvider = CheckVersionPresenter_Factory.create(injectProvider);
  }

  @Override
  public CheckVersionPresenter getPresenter() {
    // Delegates each call to the provider; nothing in this class caches the returned presenter.
    return checkVersionPresenterProvider.get();
  }

  public static final class Builder {
    private CheckVersionModule checkVersionModule;

    private Builder() {}

    public CheckVersionComponent build() {
      // Guards the one required input; the exception message is the module's canonical class name
      // followed by " must be set".
      if (checkVersionModule == null) {
        throw new IllegalStateException(
            CheckVersionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckVersionComponent(this);
    }

    public Builder checkVersionModule(CheckVersionModule checkVersionModule) {
      // A null argument fails here with NullPointerException, so build() only ever sees a real
      // module or none at all.
      this.checkVersionModule = Preconditions.checkNotNull(checkVersionModule);
      return this;
    }
  }
}

/*
 * Implements FocusUserComponent by chaining a CommunityContract.FocusUserView provider from
 * FocusUserModule into FocusUserPresenter_Factory, which produces FocusUserPresenter instances.
 * The required sequence is builder(), focusUserModule(module), build(). A missing module fails at
 * build(), a null one fails at the setter.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.FocusUserModule;
import com.telredor.qinssmey.mvp.di.module.FocusUserModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.FocusUserPresenter;
import com.telredor.qinssmey.mvp.presenter.FocusUserPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFocusUserComponent implements FocusUserComponent {
  private Provider<CommunityContract.FocusUserView> injectProvider;

  private Provider<FocusUserPresenter> focusUserPresenterProvider;

  private DaggerFocusUserComponent(Builder builder) {
    // Asserted only when assertions are on; build() never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Ordered first because the presenter provider is built from this field on the next line.
    this.injectProvider = FocusUserModule_InjectFactory.create(builder.focusUserModule);

    this.focusUserPresenterProvider = FocusUserPresenter_Factory.create(injectProvider);
  }

  @Override
  public FocusUserPresenter getPresenter() {
    // Every call is forwarded to the provider; the component keeps no presenter itself.
    return focusUserPresenterProvider.get();
  }

  public static final class Builder {
    private FocusUserModule focusUserModule;

    private Builder() {}

    public FocusUserComponent build() {
      if (focusUserModule == null) {
        // Raises IllegalStateException naming FocusUserModule when the builder has no module.
        throw new IllegalStateException(FocusUserModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFocusUserComponent(this);
    }

    public Builder focusUserModule(FocusUserModule focusUserModule) {
      // checkNotNull throws NullPointerException for null; otherwise the module is stored and the
      // Builder returned.
      this.focusUserModule = Preconditions.checkNotNull(focusUserModule);
      return this;
    }
  }
}

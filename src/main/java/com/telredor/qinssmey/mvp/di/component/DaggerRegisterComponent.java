/*
 * Supplies a RegisterPresenter whose view, a LoginContract.RegisterView, comes from
 * RegisterModule's factory. A component exists only through builder().registerModule(...).build(),
 * and getPresenter() then delegates to the provider built in initialize.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.di.module.RegisterModule;
import com.telredor.qinssmey.mvp.di.module.RegisterModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.RegisterPresenter;
import com.telredor.qinssmey.mvp.presenter.RegisterPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<LoginContract.RegisterView> InjectProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads registerModule from the builder, which build() has already checked is non-null.
    this.InjectProvider =
        RegisterModule_InjectFactory.create(builder.registerModule);

    // Must follow the line above, since the presenter factory takes InjectProvider as its input.
    this.registerPresenterProvider = RegisterPresenter_Factory.create(InjectProvider);
  }

  @Override
  public RegisterPresenter getPresenter() {
    return registerPresenterProvider.get();
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private Builder() {}

    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Rejects null immediately and returns the builder so the call can be chained into build().
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }
  }
}

/*
 * Assembles the login screen's objects: a Builder collects the LoginModule, build() refuses to
 * proceed without it, and the constructor links two providers so the presenter factory draws its
 * view from the module's factory.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.di.module.LoginModule;
import com.telredor.qinssmey.mvp.di.module.LoginModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.LoginPresenter;
import com.telredor.qinssmey.mvp.presenter.LoginPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LoginModule's view into a new LoginPresenter; created only through builder().
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.LoginView> injectProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters here, because the presenter factory on the next step takes this provider as
    // its source for the view.
    this.injectProvider = LoginModule_InjectFactory.create(builder.loginModule);

    this.loginPresenterProvider = LoginPresenter_Factory.create(injectProvider);
  }

  @Override
  public LoginPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return loginPresenterProvider.get();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private Builder() {}

    public LoginComponent build() {
      // Checked at build time rather than in the setter, so a builder whose loginModule was never
      // called fails here with the module's class name.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}

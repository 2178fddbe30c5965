/*
 * Builds a component whose getPresenter() supplies LoginSendVerificationPresenter instances for a
 * LoginContract.SendVerificationCodeView. The caller must go through builder(), pass the module
 * with loginSendVerificationModule(...), then call build(), which throws if no module was set. The
 * constructor runs initialize once, chaining a view provider taken from the module into the
 * presenter provider, and getPresenter() only reads that second provider afterwards.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.di.module.LoginSendVerificationModule;
import com.telredor.qinssmey.mvp.di.module.LoginSendVerificationModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.LoginSendVerificationPresenter;
import com.telredor.qinssmey.mvp.presenter.LoginSendVerificationPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LoginSendVerificationModule's view into a new LoginSendVerificationPresenter; created only
 * through builder().
 */
public final class DaggerLoginSendVerificationComponent implements LoginSendVerificationComponent {
  /**
   * Supplies the view held by the builder's module; assigned once in initialize and used there
   * only as the presenter provider's input.
   */
  private Provider<LoginContract.SendVerificationCodeView> injectProvider;

  /**
   * Null until initialize runs, which the constructor does before the instance is returned, so
   * getPresenter() always finds it set.
   */
  private Provider<LoginSendVerificationPresenter> loginSendVerificationPresenterProvider;

  private DaggerLoginSendVerificationComponent(Builder builder) {
    // Takes effect only with assertions enabled; the private constructor is reached only from
    // build(), which passes its own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the builder's module field directly, which build() has already checked is non-null.
    this.injectProvider =
        LoginSendVerificationModule_InjectFactory.create(builder.loginSendVerificationModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.loginSendVerificationPresenterProvider =
        LoginSendVerificationPresenter_Factory.create(injectProvider);
  }

  @Override
  public LoginSendVerificationPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return loginSendVerificationPresenterProvider.get();
  }

  public static final class Builder {
    private LoginSendVerificationModule loginSendVerificationModule;

    private Builder() {}

    /**
     * May be called more than once; each call makes a separate component wired to the same module
     * object.
     */
    public LoginSendVerificationComponent build() {
      if (loginSendVerificationModule == null) {
        throw new IllegalStateException(
            LoginSendVerificationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginSendVerificationComponent(this);
    }

    public Builder loginSendVerificationModule(
        LoginSendVerificationModule loginSendVerificationModule) {
      // A null argument throws NullPointerException here instead of reaching build(); a second
      // call replaces the earlier module.
      this.loginSendVerificationModule = Preconditions.checkNotNull(loginSendVerificationModule);
      return this;
    }
  }
}

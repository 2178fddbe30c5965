/*
 * Builds LoginResetPwdPresenter objects. The Builder collects one LoginResetPwdModule, and build()
 * verifies it and calls the private constructor. initialize then chains the module's
 * ForgetPasswordView provider into the presenter factory used by getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.di.module.LoginResetPwdModule;
import com.telredor.qinssmey.mvp.di.module.LoginResetPwdModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.LoginResetPwdPresenter;
import com.telredor.qinssmey.mvp.presenter.LoginResetPwdPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires LoginResetPwdModule's view into a new LoginResetPwdPresenter; created only through
 * builder().
 */
public final class DaggerLoginResetPwdComponent implements LoginResetPwdComponent {
  /**
   * Set once in initialize and read afterwards only by the presenter factory.
   */
  private Provider<LoginContract.ForgetPasswordView> injectProvider;

  private Provider<LoginResetPwdPresenter> loginResetPwdPresenterProvider;

  private DaggerLoginResetPwdComponent(Builder builder) {
    // Checked only under -ea; build(), the sole caller, passes this, so builder is never null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Captures the module reference now; editing a reused Builder later leaves this component as
    // it is.
    this.injectProvider = LoginResetPwdModule_InjectFactory.create(builder.loginResetPwdModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.loginResetPwdPresenterProvider = LoginResetPwdPresenter_Factory.create(injectProvider);
  }

  @Override
  public LoginResetPwdPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return loginResetPwdPresenterProvider.get();
  }

  public static final class Builder {
    private LoginResetPwdModule loginResetPwdModule;

    private Builder() {}

    public LoginResetPwdComponent build() {
      // An unset module makes build() throw IllegalStateException naming LoginResetPwdModule.
      if (loginResetPwdModule == null) {
        throw new IllegalStateException(
            LoginResetPwdModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginResetPwdComponent(this);
    }

    public Builder loginResetPwdModule(LoginResetPwdModule loginResetPwdModule) {
      // Null is refused at once; repeat calls replace the module and return this.
      this.loginResetPwdModule = Preconditions.checkNotNull(loginResetPwdModule);
      return this;
    }
  }
}

/*
 * Builds a component whose getPresenter() supplies PersonalCreateOrderPresenter instances for a
 * PersonalContract.CreateOrderView. Use builder(), then personalCreateOrderModule(...), then
 * build(); skipping the module step makes build() throw IllegalStateException. During construction
 * initialize turns the module into a view provider and chains it into the presenter provider that
 * getPresenter() uses from then on.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalCreateOrderModule;
import com.telredor.qinssmey.mvp.di.module.PersonalCreateOrderModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalCreateOrderPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalCreateOrderPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires PersonalCreateOrderModule's view into a new PersonalCreateOrderPresenter; created only
 * through builder().
 */
public final class DaggerPersonalCreateOrderComponent implements PersonalCreateOrderComponent {
  /**
   * Holds the source of the module's view; written once in initialize and only passed to the
   * presenter provider.
   */
  private Provider<PersonalContract.CreateOrderView> injectProvider;

  /**
   * Always assigned before the constructor returns, so getPresenter() can use it directly.
   */
  private Provider<PersonalCreateOrderPresenter> personalCreateOrderPresenterProvider;

  private DaggerPersonalCreateOrderComponent(Builder builder) {
    // Checked only when assertions are on; build() always passes its own builder here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Relies on build() having confirmed that the builder's module is non-null.
    this.injectProvider =
        PersonalCreateOrderModule_InjectFactory.create(builder.personalCreateOrderModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.personalCreateOrderPresenterProvider =
        PersonalCreateOrderPresenter_Factory.create(injectProvider);
  }

  @Override
  public PersonalCreateOrderPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return personalCreateOrderPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalCreateOrderModule personalCreateOrderModule;

    private Builder() {}

    /**
     * May be called more than once, giving separate components that share one module object.
     */
    public PersonalCreateOrderComponent build() {
      if (personalCreateOrderModule == null) {
        throw new IllegalStateException(
            PersonalCreateOrderModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalCreateOrderComponent(this);
    }

    public Builder personalCreateOrderModule(PersonalCreateOrderModule personalCreateOrderModule) {
      // Null is rejected here with NullPointerException; a second call replaces the earlier
      // module.
      this.personalCreateOrderModule = Preconditions.checkNotNull(personalCreateOrderModule);
      return this;
    }
  }
}

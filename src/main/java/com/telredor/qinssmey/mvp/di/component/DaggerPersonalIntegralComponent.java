/*
 * Yields PersonalIntegralPresenter objects wired to an IntegralView from a PersonalIntegralModule.
 * The Builder must be given the module before build(); the constructor then runs initialize, which
 * turns the module into a view provider and hands it to the presenter factory that gerPresenter
 * reads.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalIntegralModule;
import com.telredor.qinssmey.mvp.di.module.PersonalIntegralModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalIntegralPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalIntegralPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalIntegralComponent implements PersonalIntegralComponent {
  private Provider<PersonalContract.IntegralView> injectProvider;

  private Provider<PersonalIntegralPresenter> personalIntegralPresenterProvider;

  private DaggerPersonalIntegralComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Takes the module the builder held at construction time; changing the builder later has no
    // effect on this component.
    this.injectProvider =
        PersonalIntegralModule_InjectFactory.create(builder.personalIntegralModule);

    this.personalIntegralPresenterProvider =
        PersonalIntegralPresenter_Factory.create(injectProvider);
  }

  @Override
  public PersonalIntegralPresenter gerPresenter() {
    // Draws from an uncached provider, so the factory handles each call.
    return personalIntegralPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalIntegralModule personalIntegralModule;

    private Builder() {}

    public PersonalIntegralComponent build() {
      // Rejects a builder with no module, naming the module class in the message.
      if (personalIntegralModule == null) {
        throw new IllegalStateException(
            PersonalIntegralModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalIntegralComponent(this);
    }

    public Builder personalIntegralModule(PersonalIntegralModule personalIntegralModule) {
      this.personalIntegralModule = Preconditions.checkNotNull(personalIntegralModule);
      return this;
    }
  }
}

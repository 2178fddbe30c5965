/*
 * Makes a PersonalMallDetailPresenter whose GetProDetailView is supplied through a
 * PersonalMallDetailModule. Setting the module on the Builder and calling build() creates the
 * component; its initialize builds the view provider from the module and then the presenter
 * provider on top of it, which getPresenter reads.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalMallDetailModule;
import com.telredor.qinssmey.mvp.di.module.PersonalMallDetailModule_ProvideViewFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalMallDetailPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalMallDetailPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalMallDetailComponent implements PersonalMallDetailComponent {
  private Provider<PersonalContract.GetProDetailView> provideViewProvider;

  private Provider<PersonalMallDetailPresenter> personalMallDetailPresenterProvider;

  private DaggerPersonalMallDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        PersonalMallDetailModule_ProvideViewFactory.create(builder.personalMallDetailModule);

    // Relies on provideViewProvider being assigned first, since the factory keeps that reference;
    // flipping the order would capture null.
    this.personalMallDetailPresenterProvider =
        PersonalMallDetailPresenter_Factory.create(provideViewProvider);
  }

  @Override
  public PersonalMallDetailPresenter getPresenter() {
    return personalMallDetailPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalMallDetailModule personalMallDetailModule;

    private Builder() {}

    public PersonalMallDetailComponent build() {
      // Stops with IllegalStateException when no module was set, before the component exists.
      if (personalMallDetailModule == null) {
        throw new IllegalStateException(
            PersonalMallDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalMallDetailComponent(this);
    }

    public Builder personalMallDetailModule(
        PersonalMallDetailModule personalMallDetailModule) {
      // A null argument fails here, not later in build(); repeated calls overwrite the stored
      // module.
      this.personalMallDetailModule = Preconditions.checkNotNull(personalMallDetailModule);
      return this;
    }
  }
}

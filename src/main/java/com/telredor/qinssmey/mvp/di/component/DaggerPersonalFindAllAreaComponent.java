/*
 * Supplies a PersonalFindAllAreaPresenter whose view comes from a PersonalFindAllAreaModule. The
 * Builder must receive the module before build(), whose constructor runs initialize to turn the
 * module into a view provider and pass that provider to the presenter's factory; getPresenter then
 * draws from the resulting provider.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalFindAllAreaModule;
import com.telredor.qinssmey.mvp.di.module.PersonalFindAllAreaModule_ProvidViewFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalFindAllAreaPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalFindAllAreaPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalFindAllAreaComponent implements PersonalFindAllAreaComponent {
  private Provider<PersonalContract.FindAllAreaView> providViewProvider;

  private Provider<PersonalFindAllAreaPresenter> personalFindAllAreaPresenterProvider;

  private DaggerPersonalFindAllAreaComponent(Builder builder) {
    // Active only with JVM assertions on; the sole caller, build(), passes itself, so this cannot
    // be null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module is read from the builder here, at construction, so a module set on the builder
    // after build() does not reach this component.
    this.providViewProvider =
        PersonalFindAllAreaModule_ProvidViewFactory.create(builder.personalFindAllAreaModule);

    this.personalFindAllAreaPresenterProvider =
        PersonalFindAllAreaPresenter_Factory.create(providViewProvider);
  }

  @Override
  public PersonalFindAllAreaPresenter getPresenter() {
    return personalFindAllAreaPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalFindAllAreaModule personalFindAllAreaModule;

    private Builder() {}

    public PersonalFindAllAreaComponent build() {
      // Guards the only required input; with no module set, this throws IllegalStateException
      // naming the module class.
      if (personalFindAllAreaModule == null) {
        throw new IllegalStateException(
            PersonalFindAllAreaModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalFindAllAreaComponent(this);
    }

    public Builder personalFindAllAreaModule(
        PersonalFindAllAreaModule personalFindAllAreaModule) {
      this.personalFindAllAreaModule = Preconditions.checkNotNull(personalFindAllAreaModule);
      return this;
    }
  }
}

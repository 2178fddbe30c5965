/*
 * Builds a PersonalEditDefaultAddressPresenter from a PersonalEditDefaultAddressModule using
 * Dagger providers. A caller gets a Builder from builder(), hands it the module, calls build(),
 * and then calls getPresenter(). The private constructor runs initialize once, which chains a view
 * provider made from the module into the presenter's factory.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalEditDefaultAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalEditDefaultAddressModule_ProvideViewFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalEditDefaultAddressPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalEditDefaultAddressPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalEditDefaultAdressComponent implements PersonalEditDefaultAdressComponent {
  private Provider<PersonalContract.EditDefaultAddressView> provideViewProvider;

  private Provider<PersonalEditDefaultAddressPresenter> personalEditDefaultAddressPresenterProvider;

  private DaggerPersonalEditDefaultAdressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider =
        PersonalEditDefaultAddressModule_ProvideViewFactory.create(builder.personalEditDefaultAddressModule);

    // Takes the view provider assigned just above, so these two assignments must stay in this
    // order; swapped, the factory would receive null.
    this.personalEditDefaultAddressPresenterProvider =
        PersonalEditDefaultAddressPresenter_Factory.create(provideViewProvider);
  }

  @Override
  public PersonalEditDefaultAddressPresenter getPresenter() {
    // Asks the provider anew on each call; nothing here caches it, so whether calls share one
    // presenter rests on the factory.
    return personalEditDefaultAddressPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalEditDefaultAddressModule personalEditDefaultAddressModule;

    private Builder() {}

    public PersonalEditDefaultAdressComponent build() {
      if (personalEditDefaultAddressModule == null) {
        throw new IllegalStateException(
            PersonalEditDefaultAddressModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalEditDefaultAdressComponent(this);
    }

    public Builder personalEditDefaultAddressModule(
        PersonalEditDefaultAddressModule personalEditDefaultAddressModule) {
      // Fails fast on a null module instead of waiting for build(); a second call replaces the
      // first module.
      this.personalEditDefaultAddressModule = Preconditions.checkNotNull(personalEditDefaultAddressModule);
      return this;
    }
  }
}

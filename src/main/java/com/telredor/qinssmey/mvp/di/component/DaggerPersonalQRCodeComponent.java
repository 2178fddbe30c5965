/*
 * Provides a PersonalQRCodePresenter bound to a QRCodeView taken from a PersonalQRCodeModule. The
 * Builder collects the required module, build() validates it and constructs the component, and
 * initialize joins the module's view provider to the presenter factory that getPresenter calls.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalQRCodeModule;
import com.telredor.qinssmey.mvp.di.module.PersonalQRCodeModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalQRCodePresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalQRCodePresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalQRCodeComponent implements PersonalQRCodeComponent {
  private Provider<PersonalContract.QRCodeView> injectProvider;

  private Provider<PersonalQRCodePresenter> personalQRCodePresenterProvider;

  private DaggerPersonalQRCodeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Only entry point to a Builder, whose constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.injectProvider =
        PersonalQRCodeModule_InjectFactory.create(builder.personalQRCodeModule);

    // Receives injectProvider, so it must be assigned after it; in reverse order the factory would
    // hold null.
    this.personalQRCodePresenterProvider =
        PersonalQRCodePresenter_Factory.create(injectProvider);
  }

  @Override
  public PersonalQRCodePresenter getPresenter() {
    return personalQRCodePresenterProvider.get();
  }

  public static final class Builder {
    private PersonalQRCodeModule personalQRCodeModule;

    private Builder() {}

    public PersonalQRCodeComponent build() {
      // The module is mandatory; an unset one ends build() with IllegalStateException.
      if (personalQRCodeModule == null) {
        throw new IllegalStateException(
            PersonalQRCodeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalQRCodeComponent(this);
    }

    public Builder personalQRCodeModule(PersonalQRCodeModule personalQRCodeModule) {
      // Stops a null module here instead of letting it reach initialize.
      this.personalQRCodeModule = Preconditions.checkNotNull(personalQRCodeModule);
      return this;
    }
  }
}

/*
 * Provides a PersonalUploadApplyPresenter wired to the UploadApplyView that
 * PersonalUploadApplyModule's factory supplies. build() checks the module, and the private
 * constructor runs initialize, which sets the view provider and then the presenter provider built
 * on it; getPresenter() reads from the latter.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.PersonalUploadApplyModule;
import com.telredor.qinssmey.mvp.di.module.PersonalUploadApplyModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.PersonalUploadApplyPresenter;
import com.telredor.qinssmey.mvp.presenter.PersonalUploadApplyPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalUploadApplyComponent implements PersonalUploadApplyComponent {
  /**
   * Holds the view provider made from the builder's module; it is passed only to the presenter
   * factory.
   */
  private Provider<PersonalContract.UploadApplyView> InjectProvider;

  private Provider<PersonalUploadApplyPresenter> personalUploadApplyPresenterProvider;

  private DaggerPersonalUploadApplyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.InjectProvider =
        PersonalUploadApplyModule_InjectFactory.create(
            builder.personalUploadApplyModule);

    // Needs InjectProvider to be assigned in the previous step; with the order swapped it would
    // capture null.
    this.personalUploadApplyPresenterProvider =
        PersonalUploadApplyPresenter_Factory.create(InjectProvider);
  }

  @Override
  public PersonalUploadApplyPresenter getPresenter() {
    return personalUploadApplyPresenterProvider.get();
  }

  public static final class Builder {
    private PersonalUploadApplyModule personalUploadApplyModule;

    private Builder() {}

    public PersonalUploadApplyComponent build() {
      // Calling build() twice yields two components wired to the same module object.
      if (personalUploadApplyModule == null) {
        throw new IllegalStateException(
            PersonalUploadApplyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalUploadApplyComponent(this);
    }

    public Builder personalUploadApplyModule(PersonalUploadApplyModule personalUploadApplyModule) {
      // Null throws straight away; repeating the call keeps only the last module.
      this.personalUploadApplyModule = Preconditions.checkNotNull(personalUploadApplyModule);
      return this;
    }
  }
}

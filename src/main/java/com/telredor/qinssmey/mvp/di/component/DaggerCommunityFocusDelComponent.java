/*
 * Implements CommunityFocusDelComponent by chaining two providers. CommunityFocusDelModule yields
 * a provider of CommunityContract.CommunityFocusDelView, and CommunityFocusDelPresenter_Factory
 * wraps it to produce presenters. Construction runs through the Builder: builder(), then
 * communityFocusDelModule(module), then build(). Only build() reaches the private constructor,
 * which calls initialize to set both fields before getPresenter can be used.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.CommunityFocusDelModule;
import com.telredor.qinssmey.mvp.di.module.CommunityFocusDelModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunityFocusDelPresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityFocusDelPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityFocusDelComponent implements CommunityFocusDelComponent {
  private Provider<CommunityContract.CommunityFocusDelView> injectProvider;

  private Provider<CommunityFocusDelPresenter> communityFocusDelPresenterProvider;

  private DaggerCommunityFocusDelComponent(Builder builder) {
    // Effective only when assertions are enabled at runtime; build() always passes the current
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Creates the view provider from the stored module; it has to exist before the presenter
    // provider, which depends on it.
    this.injectProvider =
        CommunityFocusDelModule_InjectFactory.create(builder.communityFocusDelModule);

    this.communityFocusDelPresenterProvider = CommunityFocusDelPresenter_Factory.create(injectProvider);
  }

  @Override
  public CommunityFocusDelPresenter getPresenter() {
    // No caching happens here; every call asks the presenter provider again.
    return communityFocusDelPresenterProvider.get();
  }

  public static final class Builder {
    private CommunityFocusDelModule communityFocusDelModule;

    private Builder() {}

    public CommunityFocusDelComponent build() {
      // Stops a build with no module by throwing IllegalStateException with the module's canonical
      // class name in the message.
      if (communityFocusDelModule == null) {
        throw new IllegalStateException(
            CommunityFocusDelModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityFocusDelComponent(this);
    }

    public Builder communityFocusDelModule(CommunityFocusDelModule communityFocusDelModule) {
      // Null is refused with NullPointerException; a later call with another module replaces the
      // earlier one.
      this.communityFocusDelModule = Preconditions.checkNotNull(communityFocusDelModule);
      return this;
    }
  }
}

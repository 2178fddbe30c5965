/*
 * Implements CommunityFocusComponent. A CommunityFocusModule supplies a provider of
 * CommunityContract.CommunityFocusView, and CommunityFocusPresenter_Factory builds presenters from
 * that provider. The calls must go in the order builder(), communityFocusModule(module), build();
 * the private constructor then runs initialize, which sets both providers.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.CommunityFocusModule;
import com.telredor.qinssmey.mvp.di.module.CommunityFocusModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunityFocusPresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityFocusPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommunityFocusComponent implements CommunityFocusComponent {
  private Provider<CommunityContract.CommunityFocusView> injectProvider;

  private Provider<CommunityFocusPresenter> communityFocusPresenterProvider;

  private DaggerCommunityFocusComponent(Builder builder) {
    // An assertion, evaluated only with assertions enabled; the constructor is private and reached
    // only from Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Set before the presenter provider because CommunityFocusPresenter_Factory.create reads this
    // field; reversing the two lines would pass null.
    this.injectProvider = CommunityFocusModule_InjectFactory.create(builder.communityFocusModule);

    this.communityFocusPresenterProvider = CommunityFocusPresenter_Factory.create(injectProvider);
  }

  @Override
  public CommunityFocusPresenter getPresenter() {
    // Each call goes straight to the provider, and this class stores no presenter between calls.
    return communityFocusPresenterProvider.get();
  }

  public static final class Builder {
    private CommunityFocusModule communityFocusModule;

    private Builder() {}

    public CommunityFocusComponent build() {
      // Without this check, a component could be built with no module; instead it throws
      // IllegalStateException naming CommunityFocusModule.
      if (communityFocusModule == null) {
        throw new IllegalStateException(
            CommunityFocusModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityFocusComponent(this);
    }

    public Builder communityFocusModule(CommunityFocusModule communityFocusModule) {
      // Rejects null at once with NullPointerException and returns the same Builder so the calls
      // can be chained.
      this.communityFocusModule = Preconditions.checkNotNull(communityFocusModule);
      return this;
    }
  }
}

/*
 * Hands out CommunityPostPresenter objects. A Builder gathers the required CommunityPostModule and
 * build() checks for it. initialize then connects the module's CommunityPostPublisView provider
 * with the presenter factory behind getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.CommunityPostModule;
import com.telredor.qinssmey.mvp.di.module.CommunityPostModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunityPostPresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityPostPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CommunityPostModule's view into a new CommunityPostPresenter; created only through
 * builder().
 */
public final class DaggerICommunityPostCommponent implements ICommunityPostCommponent {
  /**
   * Assigned once in initialize; only the presenter factory reads it afterwards.
   */
  private Provider<CommunityContract.CommunityPostPublisView> injectProvider;

  private Provider<CommunityPostPresenter> communityPostPresenterProvider;

  private DaggerICommunityPostCommponent(Builder builder) {
    // The assert runs only with -ea; build() is the only path here and passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Passes the module reference, so editing the Builder after build() changes nothing in this
    // component.
    this.injectProvider = CommunityPostModule_InjectFactory.create(builder.communityPostModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.communityPostPresenterProvider = CommunityPostPresenter_Factory.create(injectProvider);
  }

  @Override
  public CommunityPostPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return communityPostPresenterProvider.get();
  }

  public static final class Builder {
    private CommunityPostModule communityPostModule;

    private Builder() {}

    public ICommunityPostCommponent build() {
      // Calling build() without first setting the module throws IllegalStateException naming
      // CommunityPostModule.
      if (communityPostModule == null) {
        throw new IllegalStateException(
            CommunityPostModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerICommunityPostCommponent(this);
    }

    public Builder communityPostModule(CommunityPostModule communityPostModule) {
      // Null is refused at once; repeat calls replace the module and return this.
      this.communityPostModule = Preconditions.checkNotNull(communityPostModule);
      return this;
    }
  }
}

/*
 * Builds CommunityQueryReplyPrecenter objects from a single CommunityQueryReplyModule. The Builder
 * keeps the module and build() rejects a builder without it. initialize then links the module's
 * CommunityQueryReplyView provider to the presenter factory that getPresenter() calls.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.CommunityQueryReplyModule;
import com.telredor.qinssmey.mvp.di.module.CommunityQueryReplyModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunityQueryReplyPrecenter;
import com.telredor.qinssmey.mvp.presenter.CommunityQueryReplyPrecenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CommunityQueryReplyModule's view into a new CommunityQueryReplyPrecenter; created only
 * through builder().
 */
public final class DaggerICommunityQueryReplyComponent implements ICommunityQueryReplyComponent {
  /**
   * Provider of the view from the module; set once and shared only with the presenter factory.
   */
  private Provider<CommunityContract.CommunityQueryReplyView> injectProvider;

  private Provider<CommunityQueryReplyPrecenter> communityQueryReplyPrecenterProvider;

  private DaggerICommunityQueryReplyComponent(Builder builder) {
    // Checked only when assertions are enabled; build(), the sole caller, never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module reference is taken now, so the finished component no longer depends on the
    // Builder's state.
    this.injectProvider =
        CommunityQueryReplyModule_InjectFactory.create(builder.communityQueryReplyModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.communityQueryReplyPrecenterProvider =
        CommunityQueryReplyPrecenter_Factory.create(injectProvider);
  }

  @Override
  public CommunityQueryReplyPrecenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return communityQueryReplyPrecenterProvider.get();
  }

  public static final class Builder {
    private CommunityQueryReplyModule communityQueryReplyModule;

    private Builder() {}

    public ICommunityQueryReplyComponent build() {
      // An unset module stops build() here with IllegalStateException, so initialize never sees
      // null.
      if (communityQueryReplyModule == null) {
        throw new IllegalStateException(
            CommunityQueryReplyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerICommunityQueryReplyComponent(this);
    }

    public Builder communityQueryReplyModule(CommunityQueryReplyModule communityQueryReplyModule) {
      // Null fails here immediately rather than in build(); the last module passed is the one
      // used.
      this.communityQueryReplyModule = Preconditions.checkNotNull(communityQueryReplyModule);
      return this;
    }
  }
}

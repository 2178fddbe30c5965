/*
 * Creates CommunityQuerySignPresenter objects. The Builder holds one CommunityQuerySignModule, and
 * build() verifies it and invokes the private constructor. initialize then chains the module's
 * CommunityQuerysignView provider into the presenter factory used by getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.CommunityQuerySignModule;
import com.telredor.qinssmey.mvp.di.module.CommunityQuerySignModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunityQuerySignPresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityQuerySignPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CommunityQuerySignModule's view into a new CommunityQuerySignPresenter; created only
 * through builder().
 */
public final class DaggerICommunityQuerySignComponent implements ICommunityQuerySignComponent {
  /**
   * Assigned once during initialize and read afterwards only by the presenter factory.
   */
  private Provider<CommunityContract.CommunityQuerysignView> injectProvider;

  private Provider<CommunityQuerySignPresenter> communityQuerySignPresenterProvider;

  private DaggerICommunityQuerySignComponent(Builder builder) {
    // The assertion runs only under -ea; the constructor is private and reached only from build(),
    // which passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the module now, so later setter calls on a reused Builder leave this component
    // unchanged.
    this.injectProvider =
        CommunityQuerySignModule_InjectFactory.create(builder.communityQuerySignModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.communityQuerySignPresenterProvider =
        CommunityQuerySignPresenter_Factory.create(injectProvider);
  }

  @Override
  public CommunityQuerySignPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return communityQuerySignPresenterProvider.get();
  }

  public static final class Builder {
    private CommunityQuerySignModule communityQuerySignModule;

    private Builder() {}

    public ICommunityQuerySignComponent build() {
      // Calling build() before the setter ends here with an IllegalStateException carrying the
      // module's canonical name.
      if (communityQuerySignModule == null) {
        throw new IllegalStateException(
            CommunityQuerySignModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerICommunityQuerySignComponent(this);
    }

    public Builder communityQuerySignModule(CommunityQuerySignModule communityQuerySignModule) {
      // Null is rejected at once; a repeat call overwrites the previous module and returns this.
      this.communityQuerySignModule = Preconditions.checkNotNull(communityQuerySignModule);
      return this;
    }
  }
}

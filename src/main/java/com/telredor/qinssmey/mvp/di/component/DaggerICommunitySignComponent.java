/*
 * Provides CommunitySignPresenter objects. A Builder stores the one CommunitySignModules instance
 * and build() refuses to go on without it. initialize then wires the module's CommunitySignView
 * provider into the presenter factory read by getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.CommunitySignModules;
import com.telredor.qinssmey.mvp.di.module.CommunitySignModules_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunitySignPresenter;
import com.telredor.qinssmey.mvp.presenter.CommunitySignPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CommunitySignModules's view into a new CommunitySignPresenter; created only through
 * builder().
 */
public final class DaggerICommunitySignComponent implements ICommunitySignComponent {
  /**
   * Set once in initialize and read only by the presenter factory.
   */
  private Provider<CommunityContract.CommunitySignView> injectProvider;

  private Provider<CommunitySignPresenter> communitySignPresenterProvider;

  private DaggerICommunitySignComponent(Builder builder) {
    // Checked only with assertions enabled; build() is the one caller and passes a non-null
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Takes the module reference itself; the component keeps no link to the Builder afterwards.
    this.injectProvider = CommunitySignModules_InjectFactory.create(builder.communitySignModules);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.communitySignPresenterProvider = CommunitySignPresenter_Factory.create(injectProvider);
  }

  @Override
  public CommunitySignPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return communitySignPresenterProvider.get();
  }

  public static final class Builder {
    private CommunitySignModules communitySignModules;

    private Builder() {}

    public ICommunitySignComponent build() {
      // A Builder whose setter was skipped fails here with IllegalStateException.
      if (communitySignModules == null) {
        throw new IllegalStateException(
            CommunitySignModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerICommunitySignComponent(this);
    }

    public Builder communitySignModules(CommunitySignModules communitySignModules) {
      // Null is refused immediately instead of in build(); calling again replaces the module.
      this.communitySignModules = Preconditions.checkNotNull(communitySignModules);
      return this;
    }
  }
}

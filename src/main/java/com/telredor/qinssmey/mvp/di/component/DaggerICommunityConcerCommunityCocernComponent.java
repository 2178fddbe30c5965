/*
 * Produces CommunityConcerPresenter objects from one CommunityConcerModule. The Builder collects
 * the module and build() insists it was set. The private constructor's initialize then ties the
 * module's CommunityConcerView provider to the presenter factory that getPresenter() draws on.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.CommunityConcerModule;
import com.telredor.qinssmey.mvp.di.module.CommunityConcerModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunityConcerPresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityConcerPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CommunityConcerModule's view into a new CommunityConcerPresenter; created only through
 * builder().
 */
public final class DaggerICommunityConcerCommunityCocernComponent
        implements ICommunityConcerCommunityCocernComponent {
  private Provider<CommunityContract.CommunityConcerView> injectProvider;

  private Provider<CommunityConcerPresenter> communityConcerPresenterProvider;

  private DaggerICommunityConcerCommunityCocernComponent(Builder builder) {
    // Effective only when assertions are on; build(), the one caller, always passes its own
    // non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Uses the module held by the Builder at this moment; the component keeps no reference to the
    // Builder itself.
    this.injectProvider = CommunityConcerModule_InjectFactory.create(builder.communityConcerModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.communityConcerPresenterProvider = CommunityConcerPresenter_Factory.create(injectProvider);
  }

  @Override
  public CommunityConcerPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return communityConcerPresenterProvider.get();
  }

  public static final class Builder {
    private CommunityConcerModule communityConcerModule;

    private Builder() {}

    public ICommunityConcerCommunityCocernComponent build() {
      // Reached when build() runs before communityConcerModule(...); the message names the module
      // class.
      if (communityConcerModule == null) {
        throw new IllegalStateException(
            CommunityConcerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerICommunityConcerCommunityCocernComponent(this);
    }

    public Builder communityConcerModule(CommunityConcerModule communityConcerModule) {
      // Null is rejected here instead of surfacing in build(); a second call overwrites the first
      // module.
      this.communityConcerModule = Preconditions.checkNotNull(communityConcerModule);
      return this;
    }
  }
}

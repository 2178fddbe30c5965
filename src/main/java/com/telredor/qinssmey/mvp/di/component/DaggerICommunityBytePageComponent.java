/*
 * Supplies CommunityBytePagePresenter objects built on one MCommunityBytePageModules instance. The
 * Builder stores that module and build() checks it and runs the private constructor. initialize
 * then wires the module's CommunityBytePageView provider into the presenter factory used by
 * getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.MCommunityBytePageModules;
import com.telredor.qinssmey.mvp.di.module.MCommunityBytePageModules_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunityBytePagePresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityBytePagePresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MCommunityBytePageModules's view into a new CommunityBytePagePresenter; created only
 * through builder().
 */
public final class DaggerICommunityBytePageComponent implements ICommunityBytePageComponent {
  /**
   * Provider of the view drawn from the module; assigned once and handed only to the presenter
   * factory.
   */
  private Provider<CommunityContract.CommunityBytePageView> injectProvider;

  private Provider<CommunityBytePagePresenter> communityBytePagePresenterProvider;

  private DaggerICommunityBytePageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Captures the module reference now; later setter calls on the same Builder do not reach this
    // component.
    this.injectProvider =
        MCommunityBytePageModules_InjectFactory.create(builder.mCommunityBytePageModules);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.communityBytePagePresenterProvider =
        CommunityBytePagePresenter_Factory.create(injectProvider);
  }

  @Override
  public CommunityBytePagePresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return communityBytePagePresenterProvider.get();
  }

  public static final class Builder {
    private MCommunityBytePageModules mCommunityBytePageModules;

    private Builder() {}

    public ICommunityBytePageComponent build() {
      // With no module set, build() stops here with IllegalStateException instead of wiring null.
      if (mCommunityBytePageModules == null) {
        throw new IllegalStateException(
            MCommunityBytePageModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerICommunityBytePageComponent(this);
    }

    public Builder mCommunityBytePageModules(MCommunityBytePageModules mCommunityBytePageModules) {
      // Null fails here immediately; a repeat call replaces the stored module and still returns
      // this for chaining.
      this.mCommunityBytePageModules = Preconditions.checkNotNull(mCommunityBytePageModules);
      return this;
    }
  }
}

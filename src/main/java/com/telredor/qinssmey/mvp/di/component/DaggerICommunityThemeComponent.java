/*
 * Hands out CommunityThemePresenter objects. The Builder gathers one CommunityThemeModules
 * instance and build() makes sure it is present. initialize then connects the module's
 * CommunityThemeView provider to the presenter factory that getPresenter() uses.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.CommunityThemeModules;
import com.telredor.qinssmey.mvp.di.module.CommunityThemeModules_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.CommunityThemePresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityThemePresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires CommunityThemeModules's view into a new CommunityThemePresenter; created only through
 * builder().
 */
public final class DaggerICommunityThemeComponent implements ICommunityThemeComponent {
  /**
   * Assigned once during initialize; afterwards only the presenter factory reads it.
   */
  private Provider<CommunityContract.CommunityThemeView> injectProvider;

  private Provider<CommunityThemePresenter> communityThemePresenterProvider;

  private DaggerICommunityThemeComponent(Builder builder) {
    // Runs only under -ea; build(), the sole caller, always passes this.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module reference is captured now, so the Builder can change later without affecting this
    // component.
    this.injectProvider = CommunityThemeModules_InjectFactory.create(builder.communityThemeModules);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.communityThemePresenterProvider = CommunityThemePresenter_Factory.create(injectProvider);
  }

  @Override
  public CommunityThemePresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return communityThemePresenterProvider.get();
  }

  public static final class Builder {
    private CommunityThemeModules communityThemeModules;

    private Builder() {}

    public ICommunityThemeComponent build() {
      // A missing module makes build() throw IllegalStateException naming the module class, so
      // initialize never gets null.
      if (communityThemeModules == null) {
        throw new IllegalStateException(
            CommunityThemeModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerICommunityThemeComponent(this);
    }

    public Builder communityThemeModules(CommunityThemeModules communityThemeModules) {
      // Rejects null at once; a second call replaces the stored module and returns this for
      // chaining.
      this.communityThemeModules = Preconditions.checkNotNull(communityThemeModules);
      return this;
    }
  }
}

/*
 * Implements DisPlayDataComponent. DisPlayDataModules provides a CommunityContract.DisPlayDataView
 * provider, and DisPlayDataPresenter_Factory builds DisPlayDataPresenter instances from it. Obtain
 * a Builder through builder(), give it a non-null module via disPlayDataModules, and call build();
 * initialize then links the providers in dependency order.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.module.DisPlayDataModules;
import com.telredor.qinssmey.mvp.di.module.DisPlayDataModules_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.DisPlayDataPresenter;
import com.telredor.qinssmey.mvp.presenter.DisPlayDataPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisPlayDataComponent implements DisPlayDataComponent {
  private Provider<CommunityContract.DisPlayDataView> injectProvider;

  private Provider<DisPlayDataPresenter> disPlayDataPresenterProvider;

  private DaggerDisPlayDataComponent(Builder builder) {
    // Checked only with assertions enabled; the constructor is private and called only by build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must run before the next line, whose factory takes this provider; otherwise it would receive
    // null.
    this.injectProvider = DisPlayDataModules_InjectFactory.create(builder.disPlayDataModules);

    this.disPlayDataPresenterProvider = DisPlayDataPresenter_Factory.create(injectProvider);
  }

  @Override
  public DisPlayDataPresenter getPresenter() {
    // Delegates to the provider each time, and no presenter is held in a field.
    return disPlayDataPresenterProvider.get();
  }

  public static final class Builder {
    private DisPlayDataModules disPlayDataModules;

    private Builder() {}

    public DisPlayDataComponent build() {
      // Throws IllegalStateException, naming DisPlayDataModules, when the builder was never given
      // a module.
      if (disPlayDataModules == null) {
        throw new IllegalStateException(
            DisPlayDataModules.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisPlayDataComponent(this);
    }

    public Builder disPlayDataModules(DisPlayDataModules disPlayDataModules) {
      // Null input throws NullPointerException here; on success the Builder returns itself for
      // chaining.
      this.disPlayDataModules = Preconditions.checkNotNull(disPlayDataModules);
      return this;
    }
  }
}

/*
 * Hands out a WeiXinPresenter connected to the PersonalContract.WeiXinView provided by
 * WeiXinModule's factory. The Builder requires the module, build() runs initialize through the
 * private constructor, and getPresenter() reads the presenter provider.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.module.WeiXinModule;
import com.telredor.qinssmey.mvp.di.module.WeiXinModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.WeiXinPresenter;
import com.telredor.qinssmey.mvp.presenter.WeiXinPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWeiXinComponent implements WeiXinComponent {
  private Provider<PersonalContract.WeiXinView> InjectProvider;

  /**
   * Set in initialize after InjectProvider, from which it is built; getPresenter() is its only
   * reader.
   */
  private Provider<WeiXinPresenter> weiXinPresenterProvider;

  private DaggerWeiXinComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.InjectProvider =
        WeiXinModule_InjectFactory.create(builder.weiXinModule);

    this.weiXinPresenterProvider = WeiXinPresenter_Factory.create(InjectProvider);
  }

  @Override
  public WeiXinPresenter getPresenter() {
    return weiXinPresenterProvider.get();
  }

  public static final class Builder {
    private WeiXinModule weiXinModule;

    private Builder() {}

    public WeiXinComponent build() {
      // Without a module, build() throws IllegalStateException, so initialize never sees a null
      // weiXinModule.
      if (weiXinModule == null) {
        throw new IllegalStateException(WeiXinModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeiXinComponent(this);
    }

    public Builder weiXinModule(WeiXinModule weiXinModule) {
      // checkNotNull turns a null argument into an immediate failure; the last module set wins.
      this.weiXinModule = Preconditions.checkNotNull(weiXinModule);
      return this;
    }
  }
}

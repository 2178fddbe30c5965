/*
 * Dagger factory that builds WeiXinPresenter from a provider of the view, either through the
 * constructor or the static create helper.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 生产presenter的工厂类
 */

public final class WeiXinPresenter_Factory implements Factory<WeiXinPresenter> {

  private final Provider<PersonalContract.WeiXinView> viewProvider;

  public WeiXinPresenter_Factory(Provider<PersonalContract.WeiXinView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public WeiXinPresenter get() {
    // Each call builds a new presenter around whatever view the provider returns at that moment.
    return new WeiXinPresenter(viewProvider.get());
  }

  public static Factory<WeiXinPresenter> create(Provider<PersonalContract.WeiXinView> viewProvider) {
    return new WeiXinPresenter_Factory(viewProvider);
  }
}

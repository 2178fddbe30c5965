/*
 * Dagger factory for PCommunityPicListPagePresenter: it holds a provider of the picture-list view,
 * and each time get() is called it builds a new presenter from a view fetched at that moment.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCommunityPicListPagePresenter_Factory implements Factory<PCommunityPicListPagePresenter> {
  private final Provider<CommunityContract.CommunityPicListPageView> picListPageViewProvider;

  public PCommunityPicListPagePresenter_Factory(
      Provider<CommunityContract.CommunityPicListPageView> picListPageViewProvider) {
    // This assert guards against a null provider only when assertions are on. Without them, a null
    // provider fails at the first get().
    assert picListPageViewProvider != null;
    this.picListPageViewProvider = picListPageViewProvider;
  }

  @Override
  public PCommunityPicListPagePresenter get() {
    return new PCommunityPicListPagePresenter(picListPageViewProvider.get());
  }

  public static Factory<PCommunityPicListPagePresenter> create(
      Provider<CommunityContract.CommunityPicListPageView> picListPageViewProvider) {
    return new PCommunityPicListPagePresenter_Factory(picListPageViewProvider);
  }
}

/*
 * Dagger factory that builds a CommunityThemePresenter from a provider of the theme view, and
 * calls the provider again on each get.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityThemePresenter_Factory implements Factory<CommunityThemePresenter> {
  private final Provider<CommunityContract.CommunityThemeView> themeViewProvider;

  public CommunityThemePresenter_Factory(
      Provider<CommunityContract.CommunityThemeView> themeViewProvider) {
    // This null check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, in get.
    assert themeViewProvider != null;
    this.themeViewProvider = themeViewProvider;
  }

  @Override
  public CommunityThemePresenter get() {
    return new CommunityThemePresenter(themeViewProvider.get());
  }

  public static Factory<CommunityThemePresenter> create(
      Provider<CommunityContract.CommunityThemeView> themeViewProvider) {
    return new CommunityThemePresenter_Factory(themeViewProvider);
  }
}

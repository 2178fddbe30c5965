/*
 * Creates CommunityConcerPresenter objects for the injector from the stored view provider, asking
 * the provider for a view on every get call.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityConcerPresenter_Factory implements Factory<CommunityConcerPresenter> {
  private final Provider<CommunityContract.CommunityConcerView> concerViewProvider;

  public CommunityConcerPresenter_Factory(Provider<CommunityContract.CommunityConcerView> concerViewProvider) {  
    // This check is active only when Java assertions are enabled; otherwise a null provider throws
    // when get runs.
    assert concerViewProvider != null;
    this.concerViewProvider = concerViewProvider;
  }

  @Override
  public CommunityConcerPresenter get() {  
    return new CommunityConcerPresenter(concerViewProvider.get());
  }

  public static Factory<CommunityConcerPresenter> create(Provider<CommunityContract.CommunityConcerView> concerViewProvider) {
    return new CommunityConcerPresenter_Factory(concerViewProvider);  
  }
}

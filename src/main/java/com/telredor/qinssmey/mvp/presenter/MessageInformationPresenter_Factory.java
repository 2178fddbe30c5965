/*
 * Dagger factory for MessageInformationPresenter: it keeps a provider of the group-information
 * view and builds a new presenter from a freshly provided view on each get(), with no caching.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageInformationPresenter_Factory implements Factory<MessageInformationPresenter> {
  private final Provider<MessageInfoContract.GroupInformationView> groupInformationViewProvider;

  public MessageInformationPresenter_Factory(
      Provider<MessageInfoContract.GroupInformationView> groupInformationViewProvider) {
    assert groupInformationViewProvider != null;
    this.groupInformationViewProvider = groupInformationViewProvider;
  }

  @Override
  public MessageInformationPresenter get() {
    return new MessageInformationPresenter(groupInformationViewProvider.get());
  }

  /**
   * Static creator called by the component. It does not touch the provider, so the view is only
   * requested at get() time.
   */
  public static Factory<MessageInformationPresenter> create(
      Provider<MessageInfoContract.GroupInformationView> groupInformationViewProvider) {
    return new MessageInformationPresenter_Factory(groupInformationViewProvider);
  }
}

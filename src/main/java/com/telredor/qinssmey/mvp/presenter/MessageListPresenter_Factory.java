/*
 * Dagger factory that creates a new MessageListPresenter on every get(), taking the message-list
 * view from its provider each time.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<MessageInfoContract.MessageListView> viewProvider;

  public MessageListPresenter_Factory(Provider<MessageInfoContract.MessageListView> viewProvider) {
    // The null check is an assert, so it runs only when assertions are enabled.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageListPresenter get() {
    return new MessageListPresenter(viewProvider.get());
  }

  public static Factory<MessageListPresenter> create(
      Provider<MessageInfoContract.MessageListView> viewProvider) {
    return new MessageListPresenter_Factory(viewProvider);
  }
}

/*
 * Dagger factory for MessageSendCommentPresenter: each get() asks the held provider for a
 * send-comment view and returns a newly constructed presenter around it.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendCommentPresenter_Factory
    implements Factory<MessageSendCommentPresenter> {
  private final Provider<MessageInfoContract.SendCommentView> viewProvider;

  public MessageSendCommentPresenter_Factory(Provider<MessageInfoContract.SendCommentView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageSendCommentPresenter get() {
    return new MessageSendCommentPresenter(viewProvider.get());
  }

  /**
   * Static creator that only wraps the provider, leaving every view lookup to get().
   */
  public static Factory<MessageSendCommentPresenter> create(
      Provider<MessageInfoContract.SendCommentView> viewProvider) {
    return new MessageSendCommentPresenter_Factory(viewProvider);
  }
}

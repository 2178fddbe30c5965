/*
 * Gives the Dagger graph access to the SendCommentView kept by a MessageSendCommentModule;
 * create() pairs a new factory with the module, and each get() fetches the view through the
 * module's inject() and fails on null only at that point.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSendCommentModule_InjectFactory
        implements Factory<MessageInfoContract.SendCommentView> {
  /**
   * Set once in the constructor and never reassigned.
   */
  private final MessageSendCommentModule module;

  public MessageSendCommentModule_InjectFactory(MessageSendCommentModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageInfoContract.SendCommentView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageInfoContract.SendCommentView> create(
      MessageSendCommentModule module) {
    return new MessageSendCommentModule_InjectFactory(module);
  }
}

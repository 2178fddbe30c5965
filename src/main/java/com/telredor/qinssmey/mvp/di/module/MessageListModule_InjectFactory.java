/*
 * Bridges a MessageListModule to the Dagger graph: the factory keeps the module, and get() returns
 * the MessageListView from the module's inject(), checking it for null on each request instead of
 * when the module is built.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageListModule_InjectFactory
        implements Factory<MessageInfoContract.MessageListView> {
  private final MessageListModule module;

  public MessageListModule_InjectFactory(MessageListModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageInfoContract.MessageListView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageInfoContract.MessageListView> create(MessageListModule module) {
    // Every call returns a distinct factory object.
    return new MessageListModule_InjectFactory(module);
  }
}

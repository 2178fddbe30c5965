/*
 * Supplies the GroupInformationView held by a MessageInformationModule through Dagger's Factory
 * interface; get() goes to the module's inject() on each call rather than storing the view, so
 * factory and module together return the one view passed to the module's constructor.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageInformationModule_InjectFactory
        implements Factory<MessageInfoContract.GroupInformationView> {
  private final MessageInformationModule module;

  public MessageInformationModule_InjectFactory(MessageInformationModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageInfoContract.GroupInformationView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageInfoContract.GroupInformationView> create(
      MessageInformationModule module) {
    // Builds a new factory per call.
    return new MessageInformationModule_InjectFactory(module);
  }
}

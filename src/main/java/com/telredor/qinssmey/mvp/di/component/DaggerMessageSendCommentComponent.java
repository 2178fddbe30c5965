/*
 * Builds a component whose getPresenter() supplies MessageSendCommentPresenter instances for a
 * MessageInfoContract.SendCommentView. The required order is builder(),
 * messageSendCommentModule(...), build(); build() throws IllegalStateException if the module was
 * never set. Construction runs initialize once, making a view provider from the module and handing
 * it to the presenter provider that getPresenter() reads.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.di.module.MessageSendCommentModule;
import com.telredor.qinssmey.mvp.di.module.MessageSendCommentModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.MessageSendCommentPresenter;
import com.telredor.qinssmey.mvp.presenter.MessageSendCommentPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MessageSendCommentModule's view into a new MessageSendCommentPresenter; created only
 * through builder().
 */
public final class DaggerMessageSendCommentComponent implements MessageSendCommentComponent {
  /**
   * Provides the view from the builder's module; written once in initialize and read only there.
   */
  private Provider<MessageInfoContract.SendCommentView> injectProvider;

  /**
   * Assigned before the constructor finishes, so getPresenter() always has a provider to call.
   */
  private Provider<MessageSendCommentPresenter> messageSendCommentPresenterProvider;

  private DaggerMessageSendCommentComponent(Builder builder) {
    // Only checked with assertions on; the sole caller, build(), always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Takes the module from the builder field, which build() has already verified.
    this.injectProvider =
        MessageSendCommentModule_InjectFactory.create(builder.messageSendCommentModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.messageSendCommentPresenterProvider =
        MessageSendCommentPresenter_Factory.create(injectProvider);
  }

  @Override
  public MessageSendCommentPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return messageSendCommentPresenterProvider.get();
  }

  public static final class Builder {
    private MessageSendCommentModule messageSendCommentModule;

    private Builder() {}

    /**
     * Can be called repeatedly; every call gives a distinct component over the same module.
     */
    public MessageSendCommentComponent build() {
      if (messageSendCommentModule == null) {
        throw new IllegalStateException(
            MessageSendCommentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageSendCommentComponent(this);
    }

    public Builder messageSendCommentModule(MessageSendCommentModule messageSendCommentModule) {
      // A null module throws NullPointerException immediately; setting again replaces the old
      // value.
      this.messageSendCommentModule = Preconditions.checkNotNull(messageSendCommentModule);
      return this;
    }
  }
}

/*
 * Builds a component whose getPresenter() supplies MessageListPresenter instances for a
 * MessageInfoContract.MessageListView. Callers use builder(), set the module with
 * messageListModule(...), then call build(), which throws when the module is missing. The
 * constructor's initialize step turns the module into a view provider and feeds that into the
 * presenter provider.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.di.module.MessageListModule;
import com.telredor.qinssmey.mvp.di.module.MessageListModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.MessageListPresenter;
import com.telredor.qinssmey.mvp.presenter.MessageListPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MessageListModule's view into a new MessageListPresenter; created only through builder().
 */
public final class DaggerMessageListComponent implements MessageListComponent {
  /**
   * Holds the module's view source; assigned once during construction and only passed on to the
   * presenter provider.
   */
  private Provider<MessageInfoContract.MessageListView> injectProvider;

  /**
   * Always set before the constructor returns, so getPresenter() can read it without a check.
   */
  private Provider<MessageListPresenter> messageListPresenterProvider;

  private DaggerMessageListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The builder's module is known non-null here because build() checked it.
    this.injectProvider = MessageListModule_InjectFactory.create(builder.messageListModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.messageListPresenterProvider = MessageListPresenter_Factory.create(injectProvider);
  }

  @Override
  public MessageListPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return messageListPresenterProvider.get();
  }

  public static final class Builder {
    private MessageListModule messageListModule;

    private Builder() {}

    /**
     * Repeated calls make separate components that share the same module object.
     */
    public MessageListComponent build() {
      if (messageListModule == null) {
        throw new IllegalStateException(
            MessageListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageListComponent(this);
    }

    public Builder messageListModule(MessageListModule messageListModule) {
      // Null fails here with NullPointerException; a later call replaces the stored module.
      this.messageListModule = Preconditions.checkNotNull(messageListModule);
      return this;
    }
  }
}

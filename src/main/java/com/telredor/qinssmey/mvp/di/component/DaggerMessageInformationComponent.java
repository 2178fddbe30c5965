/*
 * Builds a component whose getPresenter() supplies MessageInformationPresenter instances for a
 * MessageInfoContract.GroupInformationView. Use is builder(), then messageInformationModule(...),
 * then build(), which throws IllegalStateException if the module step was skipped. During
 * construction initialize links a view provider built from the module to the presenter provider,
 * and both fields stay fixed after that.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.di.module.MessageInformationModule;
import com.telredor.qinssmey.mvp.di.module.MessageInformationModule_InjectFactory;
import com.telredor.qinssmey.mvp.presenter.MessageInformationPresenter;
import com.telredor.qinssmey.mvp.presenter.MessageInformationPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MessageInformationModule's view into a new MessageInformationPresenter; created only
 * through builder().
 */
public final class DaggerMessageInformationComponent implements MessageInformationComponent {
  /**
   * Wraps the module given to the builder; assigned once and only read to create the presenter
   * provider.
   */
  private Provider<MessageInfoContract.GroupInformationView> injectProvider;

  /**
   * Set during construction, so getPresenter() never sees it null.
   */
  private Provider<MessageInformationPresenter> messageInformationPresenterProvider;

  private DaggerMessageInformationComponent(Builder builder) {
    // Active only when assertions are enabled; build() is the only caller and always passes its
    // own builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Uses the module straight from the builder field, already confirmed non-null by build().
    this.injectProvider =
        MessageInformationModule_InjectFactory.create(builder.messageInformationModule);

    // Must follow the line above, since the factory takes injectProvider's current value.
    this.messageInformationPresenterProvider =
        MessageInformationPresenter_Factory.create(injectProvider);
  }

  @Override
  public MessageInformationPresenter getPresenter() {
    // Not cached: every call asks the factory for a new presenter.
    return messageInformationPresenterProvider.get();
  }

  public static final class Builder {
    private MessageInformationModule messageInformationModule;

    private Builder() {}

    /**
     * Each call yields a new component; repeated calls share one module object.
     */
    public MessageInformationComponent build() {
      if (messageInformationModule == null) {
        throw new IllegalStateException(
            MessageInformationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageInformationComponent(this);
    }

    public Builder messageInformationModule(MessageInformationModule messageInformationModule) {
      // Rejects null at once with NullPointerException; calling again overwrites the stored
      // module.
      this.messageInformationModule = Preconditions.checkNotNull(messageInformationModule);
      return this;
    }
  }
}

/*
 * Provides the MessageListView it was built with; because the only constructor needs that view,
 * Dagger cannot instantiate this module on its own.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.Provides;

@dagger.Module
public class MessageListModule {
    private MessageInfoContract.MessageListView view;

    public MessageListModule(MessageInfoContract.MessageListView view) {
        this.view = view;
    }
    @Provides
    public MessageInfoContract.MessageListView inject() {
        return this.view;
    }
}

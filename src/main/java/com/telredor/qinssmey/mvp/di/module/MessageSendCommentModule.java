/*
 * Exposes the SendCommentView given to the constructor as a Dagger binding, returning the same
 * stored reference from inject() on each request.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.Provides;

@dagger.Module
public class MessageSendCommentModule {
    private MessageInfoContract.SendCommentView view;

    public MessageSendCommentModule(MessageInfoContract.SendCommentView view) {
        this.view = view;
    }
    @Provides
    public MessageInfoContract.SendCommentView inject() {
        return this.view;
    }
}

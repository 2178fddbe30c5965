/*
 * Dagger builds an implementation of this interface whose getPresenter returns a
 * MessageSendCommentPresenter assembled from what MessageSendCommentModule provides.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.MessageSendCommentModule;
import com.telredor.qinssmey.mvp.presenter.MessageSendCommentPresenter;

import dagger.Component;

@Component(modules = MessageSendCommentModule.class)
public interface MessageSendCommentComponent {
    MessageSendCommentPresenter getPresenter();
}

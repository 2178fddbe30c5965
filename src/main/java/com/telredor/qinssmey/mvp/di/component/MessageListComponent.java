/*
 * Dagger component with MessageListModule installed that returns a MessageListPresenter from
 * getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.MessageListModule;
import com.telredor.qinssmey.mvp.presenter.MessageListPresenter;

import dagger.Component;

@Component(modules = MessageListModule.class)
public interface MessageListComponent {
    MessageListPresenter getPresenter();
}

/*
 * Dagger component that installs MessageInformationModule and supplies a
 * MessageInformationPresenter through its only method, getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.MessageInformationModule;
import com.telredor.qinssmey.mvp.presenter.MessageInformationPresenter;

import dagger.Component;

@Component(modules = MessageInformationModule.class)
public interface MessageInformationComponent {
    MessageInformationPresenter getPresenter();
}

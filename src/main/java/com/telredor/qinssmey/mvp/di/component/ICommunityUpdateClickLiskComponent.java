/*
 * Dagger component interface that installs CommunityUpdateClickLiskModule and gives callers a
 * CommunityUpdateClickLiskPresenter from getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityUpdateClickLiskModule;
import com.telredor.qinssmey.mvp.presenter.CommunityUpdateClickLiskPresenter;

import dagger.Component;

@Component(modules = CommunityUpdateClickLiskModule.class)
public interface ICommunityUpdateClickLiskComponent {
    CommunityUpdateClickLiskPresenter getPresenter();
}

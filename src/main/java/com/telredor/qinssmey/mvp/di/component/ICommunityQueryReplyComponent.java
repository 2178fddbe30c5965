/*
 * Dagger component with CommunityQueryReplyModule installed, whose one method, getPresenter(),
 * returns a CommunityQueryReplyPrecenter instance.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityQueryReplyModule;
import com.telredor.qinssmey.mvp.presenter.CommunityQueryReplyPrecenter;

import dagger.Component;

@Component(modules = CommunityQueryReplyModule.class)
public interface ICommunityQueryReplyComponent {
    CommunityQueryReplyPrecenter getPresenter();
}

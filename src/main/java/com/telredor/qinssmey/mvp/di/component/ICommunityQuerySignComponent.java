/*
 * Dagger component interface that installs CommunityQuerySignModule and offers a
 * CommunityQuerySignPresenter to callers through getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityQuerySignModule;
import com.telredor.qinssmey.mvp.presenter.CommunityQuerySignPresenter;

import dagger.Component;

@Component(modules = CommunityQuerySignModule.class)

public interface ICommunityQuerySignComponent {
    CommunityQuerySignPresenter getPresenter();
}

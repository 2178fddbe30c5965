/*
 * Dagger component using CommunityPostModule, through which callers obtain a
 * CommunityPostPresenter by calling getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityPostModule;
import com.telredor.qinssmey.mvp.presenter.CommunityPostPresenter;

import dagger.Component;

@Component(modules = CommunityPostModule.class)
public interface ICommunityPostCommponent {
    CommunityPostPresenter getPresenter();
}

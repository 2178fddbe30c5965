/*
 * Dagger component that installs MCommunityBytePageModules and exposes a
 * CommunityBytePagePresenter through its only method, getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.MCommunityBytePageModules;
import com.telredor.qinssmey.mvp.presenter.CommunityBytePagePresenter;

import dagger.Component;

@Component(modules = MCommunityBytePageModules.class)
public interface ICommunityBytePageComponent {
    CommunityBytePagePresenter getPresenter();
}

/*
 * Dagger component that installs CommunityThemeModules; its only accessor, getPresenter(), returns
 * a CommunityThemePresenter to callers.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityThemeModules;
import com.telredor.qinssmey.mvp.presenter.CommunityThemePresenter;

import dagger.Component;

@Component(modules = CommunityThemeModules.class)
public interface ICommunityThemeComponent {
    CommunityThemePresenter getPresenter();
}

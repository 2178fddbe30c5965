/*
 * Dagger component, built from CommunityFocusModule, whose single method getPresenter yields a
 * CommunityFocusPresenter to its callers.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityFocusModule;
import com.telredor.qinssmey.mvp.presenter.CommunityFocusPresenter;

import dagger.Component;

@Component(modules = {CommunityFocusModule.class})
public interface CommunityFocusComponent {
  CommunityFocusPresenter getPresenter();
}

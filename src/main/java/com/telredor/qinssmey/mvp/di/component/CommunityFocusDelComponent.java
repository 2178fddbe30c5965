/*
 * Dagger component, built from CommunityFocusDelModule, whose single method getPresenter yields a
 * CommunityFocusDelPresenter to its callers.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityFocusDelModule;
import com.telredor.qinssmey.mvp.presenter.CommunityFocusDelPresenter;

import dagger.Component;

@Component(modules = {CommunityFocusDelModule.class})
public interface CommunityFocusDelComponent {
  CommunityFocusDelPresenter getPresenter();
}

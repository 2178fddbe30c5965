/*
 * Dagger component built on CommunitySignModules that exposes a CommunitySignPresenter through its
 * single getPresenter() method.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunitySignModules;
import com.telredor.qinssmey.mvp.presenter.CommunitySignPresenter;

import dagger.Component;

@Component(modules = CommunitySignModules.class)
public interface ICommunitySignComponent {
    CommunitySignPresenter getPresenter();
}

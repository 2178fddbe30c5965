/*
 * Dagger builds this interface so that getPresenter returns a WeiXinPresenter wired from
 * WeiXinModule.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.WeiXinModule;
import com.telredor.qinssmey.mvp.presenter.WeiXinPresenter;

import dagger.Component;

@Component(modules = WeiXinModule.class)
public interface WeiXinComponent {
    WeiXinPresenter getPresenter();
}

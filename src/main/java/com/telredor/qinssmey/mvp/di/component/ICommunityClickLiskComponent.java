/*
 * Dagger component interface whose sole accessor returns a CommunityClickLiskPresenter, with
 * CommunityClickLiskModule providing bindings for building it.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityClickLiskModule;
import com.telredor.qinssmey.mvp.presenter.CommunityClickLiskPresenter;

import dagger.Component;

/**
 * <p>描述：社区点赞</p>
 */
@Component(modules = CommunityClickLiskModule.class)
public interface ICommunityClickLiskComponent {
    CommunityClickLiskPresenter getPresenter();
}

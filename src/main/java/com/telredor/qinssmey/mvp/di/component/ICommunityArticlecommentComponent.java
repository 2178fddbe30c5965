/*
 * Dagger component with CommunityArticlecommentModules installed; callers obtain a
 * CommunityArticlecommentPresenter from its single method, getPresenter().
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityArticlecommentModules;
import com.telredor.qinssmey.mvp.presenter.CommunityArticlecommentPresenter;

import dagger.Component;

@Component(modules = CommunityArticlecommentModules.class)
public interface ICommunityArticlecommentComponent {
    CommunityArticlecommentPresenter getPresenter();
}

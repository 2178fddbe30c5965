/*
 * Dagger component declared with MCommunityPicListPage as its module; getPresenter() gives callers
 * a PCommunityPicListPagePresenter built from those bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.MCommunityPicListPage;
import com.telredor.qinssmey.mvp.presenter.PCommunityPicListPagePresenter;

import dagger.Component;

@Component(modules = MCommunityPicListPage.class)
public interface ICommunityPicListPageComponent {
    PCommunityPicListPagePresenter getPresenter();
}

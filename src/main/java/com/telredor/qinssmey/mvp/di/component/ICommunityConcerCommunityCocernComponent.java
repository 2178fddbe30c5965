/*
 * Dagger component that installs CommunityConcerModule and returns a CommunityConcerPresenter from
 * getPresenter(), the interface's only method.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.CommunityConcerModule;
import com.telredor.qinssmey.mvp.presenter.CommunityConcerPresenter;

import dagger.Component;

@Component(modules = CommunityConcerModule.class)
public interface ICommunityConcerCommunityCocernComponent {
    CommunityConcerPresenter getPresenter();
}

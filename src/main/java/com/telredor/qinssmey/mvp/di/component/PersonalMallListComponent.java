/*
 * Dagger implements this interface so that getPresenter returns a PersonalMallListPresenter wired
 * from PersonalMallListModule's bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalMallListModule;
import com.telredor.qinssmey.mvp.presenter.PersonalMallListPresenter;

import dagger.Component;

@Component(modules = PersonalMallListModule.class)
public interface PersonalMallListComponent {
    PersonalMallListPresenter getPresenter();
}

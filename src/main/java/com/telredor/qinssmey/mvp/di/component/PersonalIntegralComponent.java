/*
 * Dagger implements this interface so that gerPresenter returns a PersonalIntegralPresenter built
 * from PersonalIntegralModule's bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalIntegralModule;
import com.telredor.qinssmey.mvp.presenter.PersonalIntegralPresenter;

import dagger.Component;

@Component(modules = PersonalIntegralModule.class)
public interface PersonalIntegralComponent {
    PersonalIntegralPresenter gerPresenter();
}

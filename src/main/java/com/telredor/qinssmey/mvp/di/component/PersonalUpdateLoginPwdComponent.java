/*
 * Dagger implements this interface so that getPresenter returns a PersonalUpdateLoginPwdPresenter
 * built from what PersonalUpdateLoginPwdModule provides.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalUpdateLoginPwdModule;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdateLoginPwdPresenter;

import dagger.Component;

@Component(modules = PersonalUpdateLoginPwdModule.class)
public interface PersonalUpdateLoginPwdComponent {
    PersonalUpdateLoginPwdPresenter getPresenter();
}

/*
 * Dagger generates this interface's implementation, and getPresenter returns a
 * PersonalUpdateUserPayPwdPresenter wired from the bindings PersonalUpdateUserPayPwdModule
 * supplies.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalUpdateUserPayPwdModule;
import com.telredor.qinssmey.mvp.presenter.PersonalUpdateUserPayPwdPresenter;

import dagger.Component;

@Component(modules = PersonalUpdateUserPayPwdModule.class)
public interface PersonalUpdateUserPayPwdComponent {
    PersonalUpdateUserPayPwdPresenter getPresenter();
}

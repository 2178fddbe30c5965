/*
 * Dagger implements this interface so that getPresenter yields a PersonalGetBalancePresenter wired
 * from what PersonalGetBalanceModule provides.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalGetBalanceModule;
import com.telredor.qinssmey.mvp.presenter.PersonalGetBalancePresenter;

import dagger.Component;

@Component(modules = PersonalGetBalanceModule.class)
public interface PersonalGetBalanceComponent {
    PersonalGetBalancePresenter getPresenter();
}

/*
 * Dagger implements this interface, and getPresenter returns a PersonalGetVipListPresenter wired
 * from the bindings in PersonalGetVipListModule.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalGetVipListModule;
import com.telredor.qinssmey.mvp.presenter.PersonalGetVipListPresenter;

import dagger.Component;

@Component(modules = PersonalGetVipListModule.class)
public interface PersonalGetVipListComponent {
    PersonalGetVipListPresenter getPresenter();
}

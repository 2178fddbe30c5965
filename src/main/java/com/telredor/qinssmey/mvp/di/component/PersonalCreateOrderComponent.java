/*
 * Dagger generates the body of this interface, and getPresenter returns a
 * PersonalCreateOrderPresenter built from PersonalCreateOrderModule's bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalCreateOrderModule;
import com.telredor.qinssmey.mvp.presenter.PersonalCreateOrderPresenter;

import dagger.Component;

@Component(modules = PersonalCreateOrderModule.class)
public interface PersonalCreateOrderComponent {
    PersonalCreateOrderPresenter getPresenter();
}

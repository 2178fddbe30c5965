/*
 * Dagger builds this interface so that getPresenter returns a PersonalQRCodePresenter assembled
 * from PersonalQRCodeModule's bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalQRCodeModule;
import com.telredor.qinssmey.mvp.presenter.PersonalQRCodePresenter;

import dagger.Component;

@Component(modules = PersonalQRCodeModule.class)
public interface PersonalQRCodeComponent {
    PersonalQRCodePresenter getPresenter();
}

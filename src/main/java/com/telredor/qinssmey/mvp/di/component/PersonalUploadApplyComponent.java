/*
 * Dagger implements this interface so that getPresenter yields a PersonalUploadApplyPresenter
 * assembled from PersonalUploadApplyModule's bindings.
 */
package com.telredor.qinssmey.mvp.di.component;

import com.telredor.qinssmey.mvp.di.module.PersonalUploadApplyModule;
import com.telredor.qinssmey.mvp.presenter.PersonalUploadApplyPresenter;

import dagger.Component;

@Component(modules = PersonalUploadApplyModule.class)
public interface PersonalUploadApplyComponent {
    PersonalUploadApplyPresenter getPresenter();
}

/*
 * Dagger module that keeps the upload-apply view given to its constructor and gives that same
 * instance wherever the graph needs this view type.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.Provides;

@dagger.Module
public class PersonalUploadApplyModule {
    private PersonalContract.UploadApplyView view;

    public PersonalUploadApplyModule(PersonalContract.UploadApplyView view) {
        this.view = view;
    }
    @Provides
    public PersonalContract.UploadApplyView Inject() {
        return this.view;
    }
}

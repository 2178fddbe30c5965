/*
 * Makes the GroupInformationView passed at construction injectable through Dagger; the binding is
 * keyed by inject()'s return type, not by the method's name.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;

import dagger.Provides;

@dagger.Module
public class MessageInformationModule {
    private MessageInfoContract.GroupInformationView view;

    public MessageInformationModule(MessageInfoContract.GroupInformationView view) {
        this.view = view;
    }
    @Provides
    public MessageInfoContract.GroupInformationView inject() {
        return this.view;
    }
}

/*
 * Dagger module that keeps the WeiXin view given to its constructor and gives that same instance
 * wherever the graph needs this view type.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.Provides;

@dagger.Module
public class WeiXinModule {
    private PersonalContract.WeiXinView view;

    public WeiXinModule(PersonalContract.WeiXinView view) {
        this.view = view;
    }
    @Provides
    public PersonalContract.WeiXinView Inject() {
        return this.view;
    }
}

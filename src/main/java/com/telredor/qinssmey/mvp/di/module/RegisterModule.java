/*
 * Dagger module that keeps the register view given to its constructor and gives that same instance
 * wherever the graph needs this view type.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.Provides;

@dagger.Module
public class RegisterModule {
    private LoginContract.RegisterView view;

    public RegisterModule(LoginContract.RegisterView view) {
        this.view = view;
    }
    @Provides
    public LoginContract.RegisterView Inject() {
        return this.view;
    }
}

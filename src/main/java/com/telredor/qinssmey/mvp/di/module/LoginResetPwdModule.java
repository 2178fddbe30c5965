/*
 * Provides the ForgetPasswordView given at construction; LoginResetPwdModule_InjectFactory returns
 * it through inject() and throws NullPointerException when it is null.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.LoginContract;

import dagger.Provides;

@dagger.Module
public class LoginResetPwdModule {
    private LoginContract.ForgetPasswordView view;

    public LoginResetPwdModule(LoginContract.ForgetPasswordView view) {
        this.view = view;
    }
    @Provides
    public LoginContract.ForgetPasswordView inject() {
        return this.view;
    }
}

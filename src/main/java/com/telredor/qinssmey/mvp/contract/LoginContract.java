/*
 * Declares the account contracts for login, sending a verification code, registering and resetting
 * a password. Each presenter forwards its arguments to a model that returns an RxJava Observable
 * of a bean. Each view has a result callback plus showError(Throwable).
 */
package com.telredor.qinssmey.mvp.contract;

import com.telredor.qinssmey.mvp.model.entity.Login.VerificationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView {
        void showLoginResult(PersonalInformationBean loginResultBean);
        void showError(Throwable e);
    }

    interface LoginPresenter {
        void login(String account, String password);
    }

    interface LoginModel {
        Observable<PersonalInformationBean> login(String account, String password);
    }

    interface SendVerificationCodeView {
        void showResult(VerificationBean verificationBean);
        void showError(Throwable e);
    }

    interface SendVirificationCodePresenter {
        void sendVerification(String phone);
    }

    interface SendVerificationCodeModel {
        Observable<VerificationBean> sendVerification(String phone);
    }

    interface RegisterView {
        /**
         * RegisterView and ForgetPasswordView declare the same showResult(CodeBean) signature. A
         * class implementing both therefore has one method that handles both results.
         */
        void showResult(CodeBean codeBean);
        void showError(Throwable e);
    }

    interface RegisterPresenter {
        /**
         * The varargs signature fixes neither the number nor the order of the strings, even zero
         * compiles. The presenter and the model must agree on the layout of the arguments
         * themselves.
         */
        void register(String... params);
    }

    interface RegisterModel {
        Observable<CodeBean> register(String... params);
    }

    interface ForgetPasswordView {
        void showResult(CodeBean codeBean);
        void showError(Throwable e);
    }

    interface ForgetPasswordPresenter {
        /**
         * Takes the phone and the new password only. No verification code is part of this
         * signature.
         */
        void resetPwd(String phone,String newPwd);
    }

    interface ForgetPasswordModel {
        Observable<CodeBean> resetPwd(String phone, String newPwd);
    }
}

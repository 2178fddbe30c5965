/*
 * Requests a verification code for a phone number. The model's observable runs on the io
 * scheduler, and its VerificationBean or error is passed to the injected view on the Android main
 * thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.model.LoginSendVerificationModel;
import com.telredor.qinssmey.mvp.model.entity.Login.VerificationBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 发送验证码(P)层
 */
public class LoginSendVerificationPresenter implements LoginContract.SendVirificationCodePresenter {
    private LoginContract.SendVerificationCodeView view;
    private LoginContract.SendVerificationCodeModel model;

    @Inject
    public LoginSendVerificationPresenter(LoginContract.SendVerificationCodeView view) {
        this.view = view;
        // The model is created directly, so only the view comes through injection.
        model = new LoginSendVerificationModel();
    }

    @Override
    public void sendVerification(String phond) {
        // The phone argument is forwarded unchanged, because no format check happens in this
        // presenter.
        model.sendVerification(phond).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerificationBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull VerificationBean verificationBean) {
                        view.showResult(verificationBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are not logged here, unlike in the reset-password presenter, and
                        // the throwable is passed on as it is.
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

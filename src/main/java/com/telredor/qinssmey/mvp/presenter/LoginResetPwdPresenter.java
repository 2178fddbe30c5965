/*
 * Resets a password by sending a phone number and new password through the model's observable and
 * reporting the outcome to the injected view. The network work runs on RxJava's io scheduler, and
 * each result or error is handed to the view on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import android.util.Log;

import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.model.LoginResetPwdModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 重置密码(P)层
 */
public class LoginResetPwdPresenter implements LoginContract.ForgetPasswordPresenter {

    private LoginContract.ForgetPasswordView view;
    private LoginContract.ForgetPasswordModel model;

    @Inject
    public LoginResetPwdPresenter(LoginContract.ForgetPasswordView view){
        this.view=view;
        // The model is built here rather than injected, so the Dagger factory only has to supply
        // the view.
        model=new LoginResetPwdModel();
    }

    @Override
    public void resetPwd(String phone, String passwd) {
        // subscribeOn moves the request onto the io pool, and observeOn switches delivery back to
        // the main thread so the view can update the UI.
        model.resetPwd(phone,passwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CodeBean codeBean) {
                        view.showResult(codeBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("BadRequest", "loginResetPwdPresenter onError");
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

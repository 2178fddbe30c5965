/*
 * Registers a user by forwarding a variable list of string parameters to the model and reporting
 * the CodeBean reply, or the error, to a RegisterView.
 */
package com.telredor.qinssmey.mvp.presenter;

import android.util.Log;

import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.model.RegisterModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterPresenter implements LoginContract.RegisterPresenter {
    private LoginContract.RegisterView view;
    private LoginContract.RegisterModel model;

    @Inject
    public RegisterPresenter(LoginContract.RegisterView view) {
        this.view = view;
        this.model = new RegisterModel();
    }

    @Override
    public void register(String ... params) {
        Observable<CodeBean> register = model.register(params);
        // observeOn comes before subscribeOn here. subscribeOn moves the upstream subscription
        // wherever it appears in the chain, so the model's Observable still runs on io and results
        // still arrive on the main thread.
        register.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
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
                        Log.e("BadRequest","RegisterPresenter onError");
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

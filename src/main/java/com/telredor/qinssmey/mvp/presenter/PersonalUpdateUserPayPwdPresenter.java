/*
 * Changes a user's pay password by passing id, phone and password to the model and showing the
 * CodeBean result on an UpdateUserPayPwdView. The model's Observable is subscribed on the io
 * scheduler and observed on the main thread. Any error is logged and then forwarded to the view's
 * showError.
 */
package com.telredor.qinssmey.mvp.presenter;

import android.util.Log;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalUpdateUserPayPwdModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonalUpdateUserPayPwdPresenter implements PersonalContract.UpdateUserPayPwdPresenter {
    private PersonalContract.UpdateUserPayPwdView view;
    private PersonalContract.UpdateUserPayPwdModel model;

    @Inject
    public PersonalUpdateUserPayPwdPresenter(PersonalContract.UpdateUserPayPwdView view) {
        this.view = view;
        this.model = new PersonalUpdateUserPayPwdModel();
    }


    @Override
    public void updateUserLoginPwd(String id, String phone,String pwd) {
        model.updateUserLoginPwd(id,phone,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CodeBean codeBean) {
                        // Runs on the main thread because of observeOn, so showResult may update
                        // views directly.
                        view.showResult(codeBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("Bad Request","PersonalUpdateUserPauPwd onError");
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

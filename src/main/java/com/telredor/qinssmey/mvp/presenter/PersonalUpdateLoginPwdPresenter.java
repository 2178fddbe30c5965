/*
 * Sends a new login password for a user id through the model and reports the server's CodeBean
 * reply to an UpdateUserLoginPwdView. The request is subscribed on the io scheduler, and its
 * result or error is observed on the main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalUpdateLoginPwdModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonalUpdateLoginPwdPresenter implements PersonalContract.UpdateUserLoginPwdPresenter {
    private PersonalContract.UpdateUserLoginPwdView view;
    private PersonalContract.UpdateUserLoginPwdModel model;

    @Inject
    public PersonalUpdateLoginPwdPresenter(PersonalContract.UpdateUserLoginPwdView view) {
        this.view =view;
        model = new PersonalUpdateLoginPwdModel();
    }

    @Override
    public void updateUserLoginPwd(String id, String pwd) {
        // The model method itself is called on the caller's thread; the scheduler operators move
        // only the subscription and the delivery.
        model.updateUserLoginPwd(id,pwd)
                .subscribeOn(Schedulers.io())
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
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

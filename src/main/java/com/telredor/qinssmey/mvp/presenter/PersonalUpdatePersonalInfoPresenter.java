/*
 * Submits edited profile fields (icon, age, sex, date and name) for a user id and shows the
 * returned PersonalInformationBean on an UpdatePersonalInfoView. All six strings go to the model
 * unchanged and in the same order. The resulting Observable runs on the io scheduler and reports
 * back on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import android.util.Log;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalUpdatePersonalInfoModel;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonalUpdatePersonalInfoPresenter implements PersonalContract.UpdatePersonalInfoPresenter {
    private PersonalContract.UpdatePersonalInfoView view;
    private PersonalContract.UpdatePersonalInfoModel model;

    @Inject
    public PersonalUpdatePersonalInfoPresenter(PersonalContract.UpdatePersonalInfoView view) {
        this.view = view;
        this.model = new PersonalUpdatePersonalInfoModel();
    }

    @Override
    public void updatePersonalInfo(String userId, String icon, String age, String sex, String date, String name) {
        // The argument order must match the model's updatePersonalInfo parameters: all six are
        // Strings, so a swapped pair would still compile.
        model.updatePersonalInfo(userId,icon,age,sex,date,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalInformationBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PersonalInformationBean informaionBean) {
                        view.showResult(informaionBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logs the failure and then hands the throwable to the view; no retry is
                        // attempted.
                        Log.e("","onError: ");
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

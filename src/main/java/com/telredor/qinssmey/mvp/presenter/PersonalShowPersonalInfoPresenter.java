/*
 * Requests a user's personal information by user id and shows it on a ShowPersonalInfoView. The
 * Observable returned by the model is subscribed on the io scheduler. Results and errors are
 * switched to the Android main thread before they reach the view, so the view can update its
 * widgets directly.
 */
package com.telredor.qinssmey.mvp.presenter;

import android.util.Log;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalShowpersonalInfoModel;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonalShowPersonalInfoPresenter implements PersonalContract.ShowPersonalInfoPresenter {
    private PersonalContract.ShowPersonalInfoView showPersonalInfoView;
    private PersonalContract.ShowPersonalInfoModel showPersonalInfoModel;

    @Inject
    public PersonalShowPersonalInfoPresenter(PersonalContract.ShowPersonalInfoView showPersonalInfoView) {
        this.showPersonalInfoView = showPersonalInfoView;
        // The model is created here rather than injected, so every presenter owns its own
        // PersonalShowpersonalInfoModel.
        this.showPersonalInfoModel = new PersonalShowpersonalInfoModel();
    }

    @Override
    public void showPersonalInfor(String userid) {
        showPersonalInfoModel.getPersonalData(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalInformationBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PersonalInformationBean personalInformationBean) {
                        // Called once per emitted bean. If the model's Observable emits several
                        // beans, the view is updated for each one in turn.
                        showPersonalInfoView.showPersonalInfor(personalInformationBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("","onError: ");
                        // After onError the Observable contract sends no further onNext or
                        // onComplete, so this is the last callback for the request.
                        showPersonalInfoView.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

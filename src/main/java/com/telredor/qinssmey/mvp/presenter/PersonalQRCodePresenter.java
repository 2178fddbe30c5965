/*
 * Fetches QR code data for a phone and user id and hands it to a QRCodeView. getQRCode runs the
 * model's Observable on the io scheduler and delivers the PersonalQRCodeBean, or the error, on the
 * Android main thread. Because of that, the view callbacks may touch UI widgets directly.
 */
package com.telredor.qinssmey.mvp.presenter;

import android.util.Log;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalQRCodeModel;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalQRCodeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PersonalQRCodePresenter implements PersonalContract.QRCodePresenter {
    private PersonalContract.QRCodeView view;
    private PersonalContract.QRCodeModel model;

    @Inject
    public PersonalQRCodePresenter(PersonalContract.QRCodeView view) {
        this.view =view;
        // Only the view comes from injection. The model is always a new PersonalQRCodeModel, so it
        // cannot be swapped through the constructor.
        model = new PersonalQRCodeModel();
    }

    @Override
    public void getQRCode(String phone, String userid) {
        model.getQRCode(phone,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PersonalQRCodeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull PersonalQRCodeBean qrCodeBean) {
                        view.showQRCode(qrCodeBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("onError","onError: PersonalQRCodePresenter");
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

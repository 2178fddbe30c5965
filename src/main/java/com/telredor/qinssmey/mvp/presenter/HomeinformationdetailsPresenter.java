/*
 * Loads the details of one information item: details passes its id to a
 * HomeinformationdetailsMode, subscribes on an io thread and delivers each InformationDetailsBean
 * to the view's success on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.HomeinformationdetailsMode;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationDetailsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeinformationdetailsPresenter implements HomePageContract.HomeinformationdetailsPresenter {

    private HomePageContract.HomeinformationdetailsView view;
    private HomePageContract.HomeinformationdetailsMode mode;

    /**
     * The view is injected; the mode is built here, one per presenter.
     */
    @Inject
    public HomeinformationdetailsPresenter(HomePageContract.HomeinformationdetailsView view) {
        this.view = view;
        this.mode = new HomeinformationdetailsMode();
    }

    @Override
    public void details(String healthinfoid) {
        // The id goes to the mode unchanged; placed after observeOn, subscribeOn still makes the
        // request run on io while results return on the main thread.
        mode.getData(healthinfoid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InformationDetailsBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull InformationDetailsBean informationDetailsBean) {
                        // This runs on the main thread because of observeOn, so the view may touch
                        // its widgets here.
                        view.success(informationDetailsBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

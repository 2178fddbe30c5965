/*
 * Loads a page of health information items of one type: informationlist passes the page number and
 * the type id to a HomeInformationListMode, subscribes on an io thread and calls the view's
 * success with each InformationListBean on the Android main thread. Subscription, error and
 * completion are written to MyLog under the tag Text.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.HomeInformationListMode;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeInformationListPresenter implements HomePageContract.HomeInformationlistPresenter {

    private HomePageContract.HomeinformationlistView view;
    private HomePageContract.HomeInformationlistMode mode;

    /**
     * The view arrives through injection; the mode object is created here, one per presenter.
     */
    @Inject
    public HomeInformationListPresenter(HomePageContract.HomeinformationlistView view) {
        this.view = view;
        this.mode = new HomeInformationListMode();
    }

    @Override
    public void informationlist(int currentPage,String healthinfotypeid) {
        // Placed after observeOn, subscribeOn still moves the request onto io, while observeOn
        // keeps the view callback on the main thread.
        mode.getData(currentPage,healthinfotypeid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<InformationListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        MyLog.e("Text","Disposable="+d);
                    }

                    @Override
                    public void onNext(@NonNull InformationListBean informationListBean) {
                        view.success(informationListBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MyLog.e("Text","Throwable="+e);
                    }

                    @Override
                    public void onComplete() {
                        MyLog.e("Text","错误");
                    }
                });
    }
}

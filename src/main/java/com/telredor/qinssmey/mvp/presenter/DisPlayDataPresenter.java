/*
 * Fetches display data for one user: disPlayDataPresenter passes the user id to a
 * DisPlayDataModel, subscribes to the returned Observable on an io thread and forwards each
 * DisPlayDataBean to the view's disPlayData on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.DisPlayDataModel;
import com.telredor.qinssmey.mvp.model.entity.community.DisPlayDataBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class DisPlayDataPresenter implements CommunityContract.DisPlayDataPresenter {

    private CommunityContract.DisPlayDataView mDataView;
    private CommunityContract.DisPlayDataModel mDataModel;

    /**
     * The view arrives through injection, while the DisPlayDataModel is created directly, one per
     * presenter.
     */
    @Inject
    public DisPlayDataPresenter(CommunityContract.DisPlayDataView mDataView) {
        this.mDataView = mDataView;
        this.mDataModel = new DisPlayDataModel();
    }

    @Override
    public void disPlayDataPresenter(String userId) {
        // The user id goes to the model unchanged; subscribeOn, though it follows observeOn, still
        // runs the model's work on io, and observeOn hands results to the main thread.
        mDataModel.disPlayDataModel(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DisPlayDataBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull DisPlayDataBean dataBean) {
                        mDataView.disPlayData(dataBean);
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

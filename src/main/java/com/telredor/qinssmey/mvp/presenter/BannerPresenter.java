/*
 * Fetches banner data for a page type through a BannerMode built in the constructor, and passes
 * each emitted BannerBean to the injected view on the main thread. Each banner call starts its own
 * subscription, and no Disposable is stored.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.BannerMode;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the banner pictures of one page type and hands them to the view. Failures are not reported.
 */
public class BannerPresenter implements HomePageContract.BannerPresenter {
    private HomePageContract.BannerView mView;
    private HomePageContract.BannerMode mModel;

    @Inject
    public BannerPresenter(HomePageContract.BannerView view) {
        this.mView = view;
        // Only the view is injected; the model is built here.
        this.mModel = new BannerMode();
    }

    @Override
    public void banner(String type) {
        // subscribeOn takes effect at the source wherever it sits in the chain, so the request
        // runs on an io thread even though observeOn is written first. observeOn moves only the
        // callbacks below it to the main thread.
        mModel.getData(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<BannerBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BannerBean bannerBean) {
                        // Runs on the main thread because of observeOn, so the view may touch
                        // widgets directly. It is called once per item the model emits.
                        mView.success(bannerBean);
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

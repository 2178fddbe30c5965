/*
 * Publishes a post through a model built in the constructor, running the request on an io thread
 * and delivering the outcome to a single view callback on the main thread. Success passes the
 * server's reply; failure passes null.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityPostModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Publishes a post and passes the server's reply to the view.
 */
public class CommunityPostPresenter implements CommunityContract.CommunityPostPublishPresenter {
    private CommunityContract.CommunityPostPublisView mView;
    private CommunityContract.CommunityPostPublishModel mModel;

    @Inject
    public CommunityPostPresenter(CommunityContract.CommunityPostPublisView view) {
        this.mView = view;
        // Only the view is injected; the model is built here.
        this.mModel = new CommunityPostModel();
    }

    @Override
    public void communityPostPresenter(String userid, String content, String themeid, String urls, String width, String height) {
        // Image data goes in as strings: urls plus width and height. Nothing here checks that they
        // agree, so the caller must pass matching values.
        mModel.communityPostModel(userid, content, themeid, urls, width, height)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Receives the reply string on the main thread, once per emitted item.
                        mView.communityPostSuccess(s);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failure reuses the success callback with null, so communityPostSuccess
                        // must treat null as a failed post rather than read from it.
                        mView.communityPostSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Sends an article id and an isshow value through a model built in the constructor, running the
 * request on an io thread and delivering the reply to the view on the main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityFocusDelModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Hides an article (isshow) and passes the server's reply to the view.
 */
public class CommunityFocusDelPresenter implements CommunityContract.CommunityFocusDelPresenter {
    private CommunityContract.CommunityFocusDelView mView;
    private CommunityContract.CommunityFocusDelModel mModel;

    @Inject
    public CommunityFocusDelPresenter(CommunityContract.CommunityFocusDelView view) {
        this.mView = view;
        // Only the view is injected; the model is built here.
        this.mModel = new CommunityFocusDelModel();
    }

    @Override
    public void communityFocusDelPresenter(String articleid, String isshow) {
        // isshow is passed as a string exactly as given. This class does not restrict it to
        // particular values, so the caller chooses the state sent.
        mModel.communityFocusDelModel(articleid, isshow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The raw reply is forwarded, and the view decides whether it means
                        // success. A failure sends no callback.
                        mView.communityFocusDelView(s);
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

/*
 * Sends a like toggle for an article and user through a model built in the constructor. The
 * request runs on an io thread and the reply reaches the view on the main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityUpdateClickLiskModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Toggles the user's like on an article and passes the server's reply to the view.
 */
public class CommunityUpdateClickLiskPresenter implements CommunityContract.CommunityUpdateClickLiskPresenter {
    private CommunityContract.CommunityUpdateClickLiskView mView;
    private CommunityContract.CommunityUpdateClickLiskModel mModel;

    @Inject
    public CommunityUpdateClickLiskPresenter(CommunityContract.CommunityUpdateClickLiskView view) {
        this.mView = view;
        // Only the view is injected; the model is built here.
        this.mModel = new CommunityUpdateClickLiskModel();
    }

    @Override
    public void communityClickLiskPresenter(String articleid, String userid) {
        // articleid and userid go to the model unchanged. Repeated taps start separate,
        // overlapping requests because nothing here tracks one in flight.
        mModel.communityUpdateClickLiskPage(articleid, userid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The reply string is forwarded as is, so the view must read the new like
                        // state from it. A failure sends no callback.
                        mView.communityClickLiskView(s);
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

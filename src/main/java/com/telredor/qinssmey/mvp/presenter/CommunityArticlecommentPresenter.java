/*
 * Sends an article comment through a model built in the constructor, running the request on an io
 * thread and delivering the reply on the main thread. Each call starts its own subscription, and
 * nothing is kept between calls.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityArticlecommentModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Posts a comment on an article and passes the server's reply to the view.
 */
public class CommunityArticlecommentPresenter implements CommunityContract.CommunityArticlecommentPresenter {
    private CommunityContract.CommunityArticlecommentView mView;
    private CommunityContract.CommunityArticlecommentModel mModel;

    @Inject
    public CommunityArticlecommentPresenter(CommunityContract.CommunityArticlecommentView view) {
        this.mView = view;
        // Only the view is injected; the model is built here.
        this.mModel = new CommunityArticlecommentModel();
    }

    @Override
    public void communityArticlecommentPresenter(String articleid, String userid, String content) {
        // The three strings go to the model unchanged and without checks, so empty or null ids
        // reach the request as they are. subscribeOn places the work on io even though it follows
        // observeOn.
        mModel.communityArticlecomment(articleid, userid, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The reply string is forwarded as is, so the view alone decides what
                        // counts as success. If no item is emitted, the view hears nothing.
                        mView.communityArticlecommentView(s);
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

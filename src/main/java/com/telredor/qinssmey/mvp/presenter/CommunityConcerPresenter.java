/*
 * Sends two kinds of follow request through a model built in the constructor: one keyed by an
 * article, one by another user's id. Requests run on an io thread and results arrive on the main
 * thread. The article variant tells the view only that a reply came. The user variant forwards the
 * reply text.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityConcernModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Toggles following an article's author or another user and tells the view.
 */
public class CommunityConcerPresenter implements CommunityContract.CommunityConcerPresenter {
    private CommunityContract.CommunityConcerView mView;
    private CommunityContract.CommunityConcernModel mModel;

    @Inject
    public CommunityConcerPresenter(CommunityContract.CommunityConcerView view) {
        this.mView = view;
        // Only the view is injected; the model is built here.
        this.mModel = new CommunityConcernModel();
    }

    @Override
    public void communityConcerpresenter(String userid, String articleid) {
        // userid and articleid are passed to the model unchanged. The server decides what the
        // follow action does with them.
        mModel.communityConcernModel(userid, articleid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // The reply string is dropped, and the view receives a bare notification
                        // for each emitted item.
                        mView.communityConcernView();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void communityConcerOtherspresenter(String userid, String concernuserid) {
        // concernuserid identifies the other user. Apart from the model method and the view
        // callback, the chain matches the article variant above.
        mModel.communityOthersConcernModel(userid, concernuserid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        // Unlike the article variant, the reply string s is passed on, so the view
                        // can read the server's answer.
                        mView.communityOthersConcernView(s);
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

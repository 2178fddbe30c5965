/*
 * Requests a click count for an article and passes the resulting ClickLiskCountBean to the view.
 * The presenter receives its view through injection and builds its own CommunityClickLiskModel.
 * communityClickLiskPresenter asks the model for a stream keyed by the article id, runs it on an
 * io thread and delivers each result on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityClickLiskModel;
import com.telredor.qinssmey.mvp.model.entity.community.ClickLiskCountBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommunityClickLiskPresenter implements CommunityContract.CommunityClickLiskPresenter {
    private CommunityContract.CommunityClickLiskView mClickLiskView;
    private CommunityContract.CommunityClickLiskModel mClickLiskModel;

    @Inject
    public CommunityClickLiskPresenter(CommunityContract.CommunityClickLiskView clickLiskView) {
        this.mClickLiskView = clickLiskView;
        mClickLiskModel = new CommunityClickLiskModel();
    }

    @Override
    public void communityClickLiskPresenter(String articleid) {
        // The article id reaches the model unchanged; no null or empty check is made here, and no
        // subscription is kept, so each call starts its own request.
        mClickLiskModel.communityClickLiskPage(articleid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ClickLiskCountBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ClickLiskCountBean clickLiskCountBean) {
                        mClickLiskView.communityClickLiskView(clickLiskCountBean);
                    }

                    // A failed request produces no call to the view.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

/*
 * Sends a sign-in request for a user and reports the returned SignBean to the sign view. The view
 * is injected and the CommunitySignModel is built in the constructor. communitySignPresenter
 * subscribes to the model's stream on an io thread and delivers the result on the Android main
 * thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunitySignModel;
import com.telredor.qinssmey.mvp.model.entity.community.SignBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommunitySignPresenter implements CommunityContract.CommunitySignPresenter {
    /**
     * 版块签到
     */
    private CommunityContract.CommunitySignView mSignView;
    /**
     * The model is created here rather than injected, so it lives exactly as long as this
     * presenter.
     */
    private CommunityContract.CommunitySignModel mSignModel;

    @Inject
    public CommunitySignPresenter(CommunityContract.CommunitySignView signView) {
        this.mSignView = signView;
        mSignModel = new CommunitySignModel();
    }

    @Override
    public void communitySignPresenter(String userid, String signintime, String type) {
        // The three strings are forwarded in the order user id, sign-in time, type. The presenter
        // neither builds nor checks the time value.
        mSignModel.communitySignModel(userid, signintime, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SignBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SignBean signBean) {
                        mSignView.communitysuccessView(signBean);
                    }

                    // A failed request produces no call to the view, so only a successful response
                    // reaches communitysuccessView.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Asks the model for a user's sign-in status and passes the resulting SignQueryBean to the view.
 * The view is injected and the CommunityQuerySignModel is created in the constructor.
 * communityQuerysignPresenter subscribes to the model's stream on an io thread and delivers the
 * result on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityQuerySignModel;
import com.telredor.qinssmey.mvp.model.entity.community.SignQueryBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommunityQuerySignPresenter implements CommunityContract.CommunityQuerySignPresenter {
    private CommunityContract.CommunityQuerysignView mQuerysignView;
    private CommunityContract.CommunityQuerySignModel mQuerySignModel;

    @Inject
    public CommunityQuerySignPresenter(CommunityContract.CommunityQuerysignView querysignView) {
        this.mQuerysignView = querysignView;
        mQuerySignModel = new CommunityQuerySignModel();
    }

    @Override
    public void communityQuerysignPresenter(String userid) {
        // Each call starts a separate request and no Disposable is kept, so overlapping calls may
        // reach the view in whichever order they finish.
        mQuerySignModel.communityQuerysignModel(userid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SignQueryBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull SignQueryBean queryBean) {
                        mQuerysignView.communityQuerysignView(queryBean);
                    }

                    // On failure the view receives no callback.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

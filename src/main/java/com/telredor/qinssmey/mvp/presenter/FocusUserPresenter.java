/*
 * Requests one page of focus-user data: focusUserPresenter hands the page and the user id, both as
 * strings, to a FocusUserModel, subscribes on an io thread and passes each FocusUserBean to the
 * view's focusUserView on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.FocusUserModel;
import com.telredor.qinssmey.mvp.model.entity.community.FocusUserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FocusUserPresenter implements CommunityContract.FocusUserPresenter {

    private  CommunityContract.FocusUserView mUserView;
    private  CommunityContract.FocusUserModel mUserModel;

    /**
     * Only the view is injected; the FocusUserModel is constructed here, one per presenter.
     */
    @Inject
    public FocusUserPresenter(CommunityContract.FocusUserView mUserView) {
        this.mUserView = mUserView;
        this.mUserModel = new FocusUserModel();
    }

    @Override
    public void focusUserPresenter(String currentPage, String userid) {
        // Page and user id reach the model as given, with no parsing or checks here; subscribeOn
        // still governs the upstream thread even though it is written after observeOn.
        mUserModel.focusUserModel(currentPage, userid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<FocusUserBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull FocusUserBean focusUserBeen) {
                mUserView.focusUserView(focusUserBeen);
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

/*
 * Loads one page of focus data for a user and passes it to the focus view. The view comes from
 * injection, and the constructor creates a CommunityFocusModel. communityListPresenter forwards
 * the page and user id to the model, subscribes on an io thread and delivers the result on the
 * main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityFocusModel;
import com.telredor.qinssmey.mvp.model.entity.community.FocusBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommunityFocusPresenter implements CommunityContract.CommunityFocusPresenter {
    private CommunityContract.CommunityFocusView mFocusView;
    private CommunityContract.CommunityFocusModel mFocusModel;

    @Inject
    public CommunityFocusPresenter(CommunityContract.CommunityFocusView focusView) {
        this.mFocusView = focusView;

        mFocusModel = new CommunityFocusModel();
    }

    @Override
    public void communityListPresenter(String currentPage, String userid) {
        // currentPage and userid go to the model unchanged, and this presenter keeps no paging
        // state between calls.
        mFocusModel.communityListModel(currentPage, userid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<FocusBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull FocusBean listBean) {

                        mFocusView.communityFocusView(listBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error the view still gets a callback, with a freshly built FocusBean.
                        // The view's one entry point therefore handles both success and failure,
                        // and it must cope with a bean whose fields hold their defaults.
                        mFocusView.communityFocusView(new FocusBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

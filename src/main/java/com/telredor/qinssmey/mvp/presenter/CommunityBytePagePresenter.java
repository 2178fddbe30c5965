/*
 * Loads three kinds of community list through one model: by theme, by another user, and for the
 * user alone. Each method runs its request on an io thread and routes the CommunityListBean to its
 * own view callback on the main thread. The theme and other-user lists report failures through the
 * same callback with an empty bean. The user's own list reports only successes.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityBytePageModel;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Loads the three community feeds (by theme, own, another user's) and hands each to its view callback.
 */
public class CommunityBytePagePresenter implements CommunityContract.CommunityBytePagePresenter {
    private CommunityContract.CommunityBytePageView mView;
    private CommunityContract.CommunityBytePageModel mModel;

    @Inject
    public CommunityBytePagePresenter(CommunityContract.CommunityBytePageView view) {
        this.mView = view;
        // Only the view is injected; the model is built here.
        this.mModel = new CommunityBytePageModel();
    }

    @Override
    public void communityListPresenter(String themeid, String currentPage, String userid) {
        // currentPage is passed as a string exactly as given, so paging is decided by the caller
        // and the model. Calls are independent, and a slow page may arrive after a later one.
        mModel.communityListModel(themeid, currentPage, userid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommunityListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommunityListBean listBean) {
                        // Runs on the main thread because of observeOn, so the view can update its
                        // list directly.
                        mView.communityListView(listBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the same callback receives a newly constructed
                        // CommunityListBean, so the view's handler runs on both outcomes. It must
                        // therefore accept a bean whose fields are left at their defaults.
                        mView.communityListView(new CommunityListBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void communityOtherListPresenter(String auserid, String currentPage, String userid) {
        // auserid names the user whose list is loaded, and userid is passed alongside it
        // unchanged. The pattern matches the theme list, including the empty-bean callback on
        // failure.
        mModel.communityOtherListModel(auserid, currentPage, userid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommunityListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommunityListBean listBean) {
                        mView.communityOtherListView(listBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the view again gets an empty CommunityListBean through the
                        // success callback, so the same null-field handling is required there.
                        mView.communityOtherListView(new CommunityListBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void communityUserListPresenter(String currentPage, String userid) {
        // Takes no theme or other-user id, only the page and the user id, and delivers the result
        // to communityUserListView.
        mModel.communityUserListModel(currentPage, userid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<CommunityListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommunityListBean listBean) {
                        mView.communityUserListView(listBean);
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

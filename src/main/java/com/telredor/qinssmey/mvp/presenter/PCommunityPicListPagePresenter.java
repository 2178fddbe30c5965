/*
 * Loads the picture list for one article. communityPicListPagePresenter(articleid) asks the model
 * for it, runs the request on the io scheduler, and passes the CommunityPicListBean to the
 * injected view on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityPicListPageModel;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityPicListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 点击文章界面P层
 */
public class PCommunityPicListPagePresenter implements CommunityContract.CommunityPicListPagePresenter {

    private CommunityContract.CommunityPicListPageView mPicListPageView;
    private CommunityContract.CommunityPicListPageModel mPicListPageModel;

    @Inject
    public PCommunityPicListPagePresenter(CommunityContract.CommunityPicListPageView mPicListPageView) {
        this.mPicListPageView = mPicListPageView;
        // The model is constructed here, so injection supplies only the view.
        this.mPicListPageModel = new CommunityPicListPageModel();
    }

    @Override
    public void communityPicListPagePresenter(String articleid) {
        // The article id is forwarded as given. subscribeOn puts the request on the io pool, and
        // observeOn moves the result back to the main thread before the view is called.
        mPicListPageModel.communityPicListPage(articleid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommunityPicListBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CommunityPicListBean picListBean) {
                        // The bean is passed to the view as received, with no filtering or
                        // mapping.
                        mPicListPageView.communityPicListPageView(picListBean);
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

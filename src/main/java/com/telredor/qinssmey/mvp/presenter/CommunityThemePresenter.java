/*
 * Loads the community theme list for a view: themeListPresenter asks a CommunityThemeListModel for
 * an Observable of ThemeListBean, runs it off the main thread and hands each emitted bean to the
 * injected view's themeListView.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.CommunityThemeListModel;
import com.telredor.qinssmey.mvp.model.entity.community.ThemeListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommunityThemePresenter implements CommunityContract.CommunityThemePresenter {

    private  CommunityContract.CommunityThemeView mThemeView;
    private CommunityContract.CommunityThemeModel mThemeModel;

    /**
     * Only the view comes through injection; the model is created here, so each presenter gets its
     * own CommunityThemeListModel.
     */
    @Inject
    public CommunityThemePresenter(CommunityContract.CommunityThemeView mThemeView) {
        this.mThemeView = mThemeView;
        this.mThemeModel = new CommunityThemeListModel();
    }

    @Override
    public void themeListPresenter() {
    // Even though subscribeOn comes after observeOn, it still moves the model's subscription onto
    // an io thread, while observeOn delivers results on the Android main thread, where the view
    // can update.
    mThemeModel.themeListModel()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new Observer<ThemeListBean>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onNext(@NonNull ThemeListBean listBean) {
            mThemeView.themeListView(listBean);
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

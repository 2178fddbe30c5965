/*
 * Loads a page of information types: information passes the page number to a
 * HomePageInformationTypeMode, subscribes on an io thread and hands each InformationTypeBean to
 * the view's success on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.HomePageInformationTypeMode;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationTypeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomePageInformationTypePresenter implements HomePageContract.InformationTypePresenter {

    private HomePageContract.InformationTypeView view;
    private HomePageContract.InformationTypeMode mode;

    /**
     * Only the view is injected; the mode object is created directly, one per presenter.
     */
    @Inject
    public HomePageInformationTypePresenter(HomePageContract.InformationTypeView view) {
        this.view = view;
        this.mode = new HomePageInformationTypeMode();
    }

    @Override
    public void information(int currentPage) {
            // The page number reaches the mode as given, without range checks; subscribeOn,
            // although it follows observeOn, still moves the mode's request onto io.
            mode.getData(currentPage)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<InformationTypeBean>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull InformationTypeBean informationTypeBean) {
                            // This is called once per emitted bean, so a source that emits several
                            // times updates the view several times.
                            view.success(informationTypeBean);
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

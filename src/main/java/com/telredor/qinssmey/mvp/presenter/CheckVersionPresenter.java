/*
 * Fetches version information and hands it to the home page's version-check view. The constructor
 * keeps the injected view and creates its own CheckVersionMode, so only the view comes from
 * injection. version() subscribes to the model's stream, which runs on an io thread and delivers
 * its results on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.CheckVersionMode;
import com.telredor.qinssmey.mvp.model.entity.homepage.VersionBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CheckVersionPresenter implements HomePageContract.CheckVersionPresenter {
     /**
      * Both fields are package-private and set once in the constructor; version() needs both to be
      * non-null.
      */
     HomePageContract.CheckVersionView view;
     HomePageContract.CheckVersionMode mode;
    @Inject
    public CheckVersionPresenter(HomePageContract.CheckVersionView view) {
        this.view = view;
        this.mode = new CheckVersionMode();
    }

    @Override
    public void version() {
        // subscribeOn acts on the upstream subscription wherever it sits in the chain, so the
        // request still runs on io even though observeOn is listed first.
        mode.getData().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<VersionBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull VersionBean versionBean) {

                        view.result(versionBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On any error the view gets no callback; the user sees only a short toast
                        // with a fixed failure message, shown through the application context.
                        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(),"获取版本信息失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}

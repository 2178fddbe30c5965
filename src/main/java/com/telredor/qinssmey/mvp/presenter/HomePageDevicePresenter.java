/*
 * Fetches the details of one device by its equipment id: device asks a HomePageDeviceMode for an
 * Observable of DeviceDetailsBean, runs the request on io and reports back through the view's
 * success method on the main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.HomePageDeviceMode;
import com.telredor.qinssmey.mvp.model.entity.homepage.DeviceDetailsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomePageDevicePresenter implements HomePageContract.DevicePresenter {

    private HomePageContract.DeviceView mDeviceView;
    private HomePageContract.DeviceMode mDeviceMode;

    /**
     * Only the view is injected; the device mode is created here, one per presenter.
     */
    @Inject
    public HomePageDevicePresenter(HomePageContract.DeviceView mDeviceView) {
        this.mDeviceView = mDeviceView;
        this.mDeviceMode = new HomePageDeviceMode();
    }

    @Override
        public void device(String equipmentid) {
            // The equipment id goes to the mode unchanged; the order of observeOn and subscribeOn
            // here does not stop the request from running on io.
            mDeviceMode.getData(equipmentid)
                        //结果在主线程处理
                    .observeOn(AndroidSchedulers.mainThread())
                        //请求在io线程执行
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<DeviceDetailsBean>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                }

                @Override
                public void onNext(@NonNull DeviceDetailsBean deviceDetailsBean) {
                    // The view's success callback is the only path out; a failure reaches it as
                    // null, which the view shows as a network error.
                    mDeviceView.success(deviceDetailsBean);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // A view that implements success must therefore accept null and tell it apart
                    // from real device details.
                    mDeviceView.success(null);
                }

                @Override
                public void onComplete() {

                }
            });
    }
}

/*
 * Fetches the details of one piece of equipment by its id from the backend and returns the
 * Observable that Retrofit builds for it.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.homepage.DeviceDetailsBean;

import io.reactivex.Observable;

public class HomePageDeviceMode implements HomePageContract.DeviceMode {
    @Override
    public Observable<DeviceDetailsBean> getData(String equipmentid) {
        // The service proxy is built from the shared Retrofit instance on every call, and nothing
        // is cached in this class.
        ApiUrls.devicedetails devicedetails = BaseAppliction.getRetrofit().create(ApiUrls.devicedetails.class);
        return devicedetails.getData(equipmentid);
    }
}

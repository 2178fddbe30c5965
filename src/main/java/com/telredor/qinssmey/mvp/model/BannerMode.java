/*
 * Fetches home banner data for the given type through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;

import io.reactivex.Observable;

public class BannerMode implements HomePageContract.BannerMode {

    @Override
    public Observable<BannerBean> getData(String type) {
        // Nothing here subscribes, so the caller decides when the request runs and on which
        // scheduler.
        ApiUrls.homebanner banner = BaseAppliction.getRetrofit().create(ApiUrls.homebanner.class);
        return banner.getData(type);
    }
}

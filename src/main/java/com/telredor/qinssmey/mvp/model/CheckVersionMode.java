/*
 * Fetches version information with no arguments through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.homepage.VersionBean;

import io.reactivex.Observable;

public class CheckVersionMode implements HomePageContract.CheckVersionMode {

    @Override
    public Observable<VersionBean> getData() {
        // Nothing here subscribes, so the caller decides when the request runs and on which
        // scheduler.
        ApiUrls.findversion find = BaseAppliction.getRetrofit().create(ApiUrls.findversion.class);
        return find.getData();
    }
}

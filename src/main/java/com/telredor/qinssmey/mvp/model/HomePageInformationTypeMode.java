/*
 * Loads one page of home-page information categories through a Retrofit service built on demand.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationTypeBean;

import io.reactivex.Observable;

public class HomePageInformationTypeMode implements HomePageContract.InformationTypeMode {
    @Override
    public Observable<InformationTypeBean> getData(int currentPage) {
        // The proxy comes from the application-wide Retrofit returned by
        // BaseAppliction.getRetrofit(), so the base URL and converters are whatever that instance
        // was set up with.
        ApiUrls.homeinformationtype informationType = BaseAppliction.getRetrofit().create(ApiUrls.homeinformationtype.class);
        return informationType.getData(currentPage);
    }
}

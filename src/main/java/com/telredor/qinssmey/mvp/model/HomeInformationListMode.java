/*
 * Fetches one page of home information entries for a health info type through the application-wide
 * Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;

import io.reactivex.Observable;

public class HomeInformationListMode implements HomePageContract.HomeInformationlistMode {


    @Override
    public Observable<InformationListBean> getData(int currentPage, String healthinfotypeid) {
        ApiUrls.homeinformationlist find = BaseAppliction.getRetrofit().create(ApiUrls.homeinformationlist.class);
        return find.getData(currentPage, healthinfotypeid);
    }
}

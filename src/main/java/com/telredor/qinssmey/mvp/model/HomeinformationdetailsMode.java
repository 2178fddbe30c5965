/*
 * Retrieves the details of a single information item identified by healthinfoid.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationDetailsBean;

import io.reactivex.Observable;

public class HomeinformationdetailsMode implements HomePageContract.HomeinformationdetailsMode {
    @Override
    public Observable<InformationDetailsBean> getData(String healthinfoid) {
        ApiUrls.homeinformationdetails mInformationDetails = BaseAppliction.getRetrofit().create(ApiUrls.homeinformationdetails.class);
        // The id is forwarded as it is. With a Retrofit Observable the request is made only once
        // something subscribes, so calling getData without subscribing sends nothing.
        return mInformationDetails.getData(healthinfoid);
    }
}

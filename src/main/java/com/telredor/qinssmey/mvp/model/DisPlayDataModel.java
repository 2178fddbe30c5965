/*
 * Fetches the DisPlayDataBean for one user id through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.DisPlayDataBean;

import io.reactivex.Observable;

public class DisPlayDataModel implements CommunityContract.DisPlayDataModel {


    @Override
    public Observable<DisPlayDataBean> disPlayDataModel(String userId) {
        // Nothing here subscribes, so the caller decides when the request runs and on which
        // scheduler.
        ApiUrls.DisPlayData playData = BaseAppliction.getRetrofit().create(ApiUrls.DisPlayData.class);
        return playData.disPlayData(userId);
    }
}

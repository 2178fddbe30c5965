/*
 * Requests the MbCount figure for a user id and returns it as an Observable of MbCountBean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.MbCountBean;

import io.reactivex.Observable;

public class PersonalGetMbCountModel implements PersonalContract.GetMbCountModel {
    @Override
    public Observable<MbCountBean> getMbCountModel(String userid) {
        ApiUrls.GetMbCount count = BaseAppliction.getRetrofit().create(ApiUrls.GetMbCount.class);
        // The model method is getMbCountModel while the interface method is getMbCount; the user
        // id is the only parameter sent.
        return count.getMbCount(userid);
    }
}

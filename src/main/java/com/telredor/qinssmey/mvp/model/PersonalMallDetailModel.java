/*
 * Loads the details of one mall product by its id.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;

import io.reactivex.Observable;

public class PersonalMallDetailModel implements PersonalContract.GetProDetailModel {

    @Override
    public Observable<ProBean> getProDetail(String id) {
        ApiUrls.ProDetail proDetail = BaseAppliction.getRetrofit().create(ApiUrls.ProDetail.class);
        // The id is a String passed straight to ProDetail.getProDetail, and the result is a
        // ProBean.
        return proDetail.getProDetail(id);
    }
}

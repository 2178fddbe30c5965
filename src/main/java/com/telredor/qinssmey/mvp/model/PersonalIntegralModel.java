/*
 * Requests a user's points from the backend through the interface method showIntigral and returns
 * an IntegralBean stream.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.IntegralBean;

import io.reactivex.Observable;

/**
 * 加载积分列表
 */
public class PersonalIntegralModel implements PersonalContract.IntegralModel {
    @Override
    public Observable<IntegralBean> getIntegral(String userId) {
        ApiUrls.Integral integral = BaseAppliction.getRetrofit().create(ApiUrls.Integral.class);
        // userId is forwarded unchanged. Request failures reach the subscriber through the
        // Observable's error path rather than as exceptions thrown by this method.
        return integral.showIntigral(userId);
    }
}

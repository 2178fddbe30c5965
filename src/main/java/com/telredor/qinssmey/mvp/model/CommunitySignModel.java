/*
 * Sends a sign request for a user through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.SignBean;

import io.reactivex.Observable;

public class CommunitySignModel implements CommunityContract.CommunitySignModel {


    @Override
    public Observable<SignBean> communitySignModel(String userid, String signintime, String type) {
        // The signintime and type values are forwarded as strings with no formatting or checks
        // applied here.
        ApiUrls.CommunitySign sign = BaseAppliction.getRetrofit().create(ApiUrls.CommunitySign.class);
        return sign.sign(userid, signintime, type);
    }
}

/*
 * Queries the sign record for one user through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.SignQueryBean;

import io.reactivex.Observable;

public class CommunityQuerySignModel implements CommunityContract.CommunityQuerySignModel {


    @Override
    public Observable<SignQueryBean> communityQuerysignModel(String userid) {
        // The userid is passed unchanged. Nothing here subscribes, so the caller decides when the
        // request runs.
        ApiUrls.CommunityQueruSign queruSign = BaseAppliction.getRetrofit().create(ApiUrls.CommunityQueruSign.class);
        return queruSign.communityQuerySign(userid);
    }
}

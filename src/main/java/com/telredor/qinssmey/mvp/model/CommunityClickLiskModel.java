/*
 * Looks up the ClickLisk count for one article through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.ClickLiskCountBean;

import io.reactivex.Observable;

public class CommunityClickLiskModel implements CommunityContract.CommunityClickLiskModel {


    @Override
    public Observable<ClickLiskCountBean> communityClickLiskPage(String articleid) {
        // The articleid is passed through untouched. Nothing here subscribes, so the caller
        // controls when the request runs.
        ApiUrls.CommunityClickLisk clickLisk = BaseAppliction.getRetrofit().create(ApiUrls.CommunityClickLisk.class);
        return clickLisk.clickLiskcount(articleid);
    }
}

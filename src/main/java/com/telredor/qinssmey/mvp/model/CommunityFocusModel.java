/*
 * Fetches one page of FocusBean data for a user through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.FocusBean;

import io.reactivex.Observable;

public class CommunityFocusModel implements CommunityContract.CommunityFocusModel {


    @Override
    public Observable<FocusBean> communityListModel(String currentPage, String userid) {
        ApiUrls.CommunityFocus focus = BaseAppliction.getRetrofit().create(ApiUrls.CommunityFocus.class);
        return focus.communityFocus(currentPage, userid);
    }
}

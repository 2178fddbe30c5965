/*
 * Fetches one page of followed users for a user through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.FocusUserBean;

import io.reactivex.Observable;

public class FocusUserModel implements CommunityContract.FocusUserModel {

    @Override
    public Observable<FocusUserBean> focusUserModel(String currentPage, String userid) {
        // Page comes before userid in the call, matching this method's parameter order.
        ApiUrls.FocusUser focusUser = BaseAppliction.getRetrofit().create(ApiUrls.FocusUser.class);
        return focusUser.focusUser(currentPage, userid);
    }
}

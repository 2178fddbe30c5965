/*
 * Sends an article id and an isshow value to the CommunityFocusDel endpoint through the
 * application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;

import io.reactivex.Observable;

public class CommunityFocusDelModel implements CommunityContract.CommunityFocusDelModel {


    @Override
    public Observable<String> communityFocusDelModel(String articleid, String isshow) {
        ApiUrls.CommunityFocusDel focusDel = BaseAppliction.getRetrofit().create(ApiUrls.CommunityFocusDel.class);
        return focusDel.communityFocusDel(articleid, isshow);
    }
}

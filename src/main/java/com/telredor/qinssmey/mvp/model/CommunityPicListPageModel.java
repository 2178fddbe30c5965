/*
 * Fetches the picture list for one article through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityPicListBean;

import io.reactivex.Observable;

public class CommunityPicListPageModel implements CommunityContract.CommunityPicListPageModel {


    @Override
    public Observable<CommunityPicListBean> communityPicListPage(String articleid) {
        // Nothing here subscribes, so the caller decides when the request runs and on which
        // scheduler.
        ApiUrls.CommunityPiclistPage piclistPage = BaseAppliction.getRetrofit().create(ApiUrls.CommunityPiclistPage.class);
        return piclistPage.communityPiclistPage(articleid);
    }
}

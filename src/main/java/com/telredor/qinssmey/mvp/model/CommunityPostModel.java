/*
 * Publishes a community post through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;

import io.reactivex.Observable;

public class CommunityPostModel implements CommunityContract.CommunityPostPublishModel {


    @Override
    public Observable<String> communityPostModel(String userid, String content, String themeid, String urls, String width, String height) {
        ApiUrls.CommunityPostPublish postPublish = BaseAppliction.getRetrofit().create(ApiUrls.CommunityPostPublish.class);
        return postPublish.communityPostPublish(userid, content, themeid, urls, width, height);
    }
}

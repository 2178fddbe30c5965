/*
 * Fetches one page of replies for an article through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.QueryReplyListBean;

import io.reactivex.Observable;

public class CommunityQueryReplyModel implements CommunityContract.CommunityQueryReplyModel {

    @Override
    public Observable<QueryReplyListBean> communityPicListPage(String articleid, String currentPage) {
        // The CommunityArticlecomment service is used here, and its querReplyList call takes the
        // article id first and the page second.
        ApiUrls.CommunityArticlecomment articlecomment = BaseAppliction.getRetrofit().create(ApiUrls.CommunityArticlecomment.class);
        return articlecomment.querReplyList(articleid, currentPage);
    }
}

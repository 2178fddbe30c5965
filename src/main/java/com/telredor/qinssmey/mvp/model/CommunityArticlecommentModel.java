/*
 * Posts a comment with the given content for an article and user through the application-wide
 * Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;

import io.reactivex.Observable;

public class CommunityArticlecommentModel implements CommunityContract.CommunityArticlecommentModel {


    @Override
    public Observable<String> communityArticlecomment(String articleid, String userid, String content) {
        // All three arguments go to the endpoint unchanged, with no check for null or empty
        // values.
        ApiUrls.CommunityArticleCommentList commentList = BaseAppliction.getRetrofit().create(ApiUrls.CommunityArticleCommentList.class);
        return commentList.articlecomment(articleid, userid, content);
    }
}

/*
 * Loads one page of a user's posts for the community section.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;

import io.reactivex.Observable;

public class PersonalPostModel implements CommunityContract.PersonalPostModel {
    @Override
    public Observable<String> personalPostModel(String userid, String currentPage) {
        ApiUrls.PersonalPost post = BaseAppliction.getRetrofit().create(ApiUrls.PersonalPost.class);
        // The response comes back as a raw String rather than a bean, so the subscriber must parse
        // it.
        return post.personalPost(userid, currentPage);
    }
}

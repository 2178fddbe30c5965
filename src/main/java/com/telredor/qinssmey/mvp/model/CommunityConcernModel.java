/*
 * Sends two concern updates through the application-wide Retrofit client, one keyed by article and
 * one keyed by another user. Both return the server's raw String reply.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;

import io.reactivex.Observable;

public class CommunityConcernModel implements CommunityContract.CommunityConcernModel {


    @Override
    public Observable<String> communityConcernModel(String userid, String articleid) {
        // Argument order here is userid then articleid; the service call receives them in that
        // same order.
        ApiUrls.CommunityConcernUpdate concernUpdate = BaseAppliction.getRetrofit().create(ApiUrls.CommunityConcernUpdate.class);
        return concernUpdate.communityConcern(userid, articleid);
    }

    @Override
    public Observable<String> communityOthersConcernModel(String userid, String concernuserid) {
        // The second id names the user being followed, as opposed to the caller's own userid.
        ApiUrls.FocusOthersUser othersUser = BaseAppliction.getRetrofit().create(ApiUrls.FocusOthersUser.class);
        return othersUser.focusOthersUser(userid, concernuserid);
    }
}

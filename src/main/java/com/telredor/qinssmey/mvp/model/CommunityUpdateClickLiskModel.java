/*
 * Sends an article id and a user id to the update-ClickLisk endpoint through the application-wide
 * Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;

import io.reactivex.Observable;

public class CommunityUpdateClickLiskModel implements CommunityContract.CommunityUpdateClickLiskModel {

    @Override
    public Observable<String> communityUpdateClickLiskPage(String articleid, String userid) {
        // The reply is the server's raw String, left for the subscriber to interpret.
        ApiUrls.CommunityUpdateClickLisk updateClickLisk = BaseAppliction.getRetrofit().create(ApiUrls.CommunityUpdateClickLisk.class);
        return updateClickLisk.updateClickLiskcount(articleid, userid);
    }
}

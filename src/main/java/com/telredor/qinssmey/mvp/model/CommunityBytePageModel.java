/*
 * Loads paged community list data through the application-wide Retrofit client, with three queries
 * that all yield a CommunityListBean. Each method builds its own service proxy and returns that
 * call's Observable without subscribing.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityListBean;

import io.reactivex.Observable;

public class CommunityBytePageModel implements CommunityContract.CommunityBytePageModel {


    @Override
    public Observable<CommunityListBean> communityListModel(String themeid, String currentPage, String userid) {
        ApiUrls.CommunityList list = BaseAppliction.getRetrofit().create(ApiUrls.CommunityList.class);
        return list.findByteListPage(themeid, currentPage, userid);
    }

    @Override
    public Observable<CommunityListBean> communityUserListModel(String currentPage, String userid) {
        ApiUrls.CommunityUserList userList = BaseAppliction.getRetrofit().create(ApiUrls.CommunityUserList.class);
        return userList.findByteListPage(currentPage, userid);
    }

    @Override
    public Observable<CommunityListBean> communityOtherListModel(String auserid, String currentPage, String userid) {
        ApiUrls.CommunityOtherList otherList = BaseAppliction.getRetrofit().create(ApiUrls.CommunityOtherList.class);
        return otherList.findByteListPage(auserid, currentPage, userid);
    }
}

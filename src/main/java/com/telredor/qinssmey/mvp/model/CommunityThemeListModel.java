/*
 * Fetches the full theme list, with no arguments, through the application-wide Retrofit client.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.community.ThemeListBean;

import io.reactivex.Observable;

public class CommunityThemeListModel implements CommunityContract.CommunityThemeModel {


    @Override
    public Observable<ThemeListBean> themeListModel() {
        // A new service proxy is created on each call. The request runs only when the caller
        // subscribes.
        ApiUrls.TopicList topicList = BaseAppliction.getRetrofit().create(ApiUrls.TopicList.class);
        return topicList.getTheme();
    }
}

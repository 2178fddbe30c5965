/*
 * Loads one page of popular information items for the message section.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.message.PopularInformationBean;

import io.reactivex.Observable;

public class MessageInformationModel implements MessageInfoContract.GroupInformationModel {
    @Override
    public Observable<PopularInformationBean> getData(int currentPage) {
        ApiUrls.popularinformationList mInformationList = BaseAppliction.getRetrofit().create(ApiUrls.popularinformationList.class);
        // currentPage is an int here, while MessageListModel passes its page as a String; each
        // matches the signature of its own API interface.
        return mInformationList.getData(currentPage);
    }
}

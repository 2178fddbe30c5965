/*
 * Fetches a page of messages filtered by type and returns a MessageTypeBean stream.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.message.MessageTypeBean;

import io.reactivex.Observable;

public class MessageListModel implements MessageInfoContract.MessageListModel {
    @Override
    public Observable<MessageTypeBean> getData(String type, String page) {
        ApiUrls.CompanyMessageType minformationType = BaseAppliction.getRetrofit().create(ApiUrls.CompanyMessageType.class);
        // Both type and page are Strings, so the caller must turn page numbers into text; the
        // order, type then page, must match the CompanyMessageType method.
        return minformationType.getData(type, page);
    }
}

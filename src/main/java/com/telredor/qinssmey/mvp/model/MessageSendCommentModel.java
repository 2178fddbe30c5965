/*
 * Posts a user's comment on an information item and returns the server's code bean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class MessageSendCommentModel implements MessageInfoContract.SendCommentModel {
    @Override
    public Observable<CodeBean> sendComment(String userId, String informaiontId, String content) {
        ApiUrls.SendComment mSendComment = BaseAppliction.getRetrofit().create(ApiUrls.SendComment.class);
        // All three values are Strings passed by position: user id, then information id, then the
        // comment text. The compiler would not catch a reordering.
        return mSendComment.sendComment(userId, informaiontId, content);
    }
}

/*
 * Declares the message centre contracts for the message list, group information and sending a
 * comment. Each is a view, presenter and model triple whose model returns an RxJava Observable of
 * a bean. Every view also declares showErroe(Throwable).
 */
package com.telredor.qinssmey.mvp.contract;

import com.telredor.qinssmey.mvp.model.entity.message.MessageTypeBean;
import com.telredor.qinssmey.mvp.model.entity.message.PopularInformationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

/**
 * 消息中心
 */
public interface MessageInfoContract {
    interface MessageListView {
        void showResult(MessageTypeBean messageTypeBean);
        void showErroe(Throwable e);
    }

    interface MessageListPresenter {
        /**
         * The id and page are both Strings here, whereas GroupInformationPresenter takes page as
         * an int.
         */
        void getData(String id,String page);
    }

    interface MessageListModel {
        Observable<MessageTypeBean> getData(String id,String page);
    }

    interface GroupInformationView {
        void success(PopularInformationBean popularInformationBean);
        void showErroe(Throwable e);
    }

    interface GroupInformationPresenter {
        void information(int page);
    }

    interface GroupInformationModel {
        /**
         * Its getData(int) differs in parameters from MessageListModel's getData(String, String),
         * so one class may implement both models.
         */
        Observable<PopularInformationBean> getData(int page);
    }

    interface SendCommentView {
        void showResult(CodeBean codeBean);
        void showErroe(Throwable e);
    }

    interface SendCommentPresenter {
        /**
         * The uid, id and comment are all Strings and are forwarded in the same order to
         * sendComment on the model.
         */
        void sendComment(String uid,String id,String comment);
    }

    interface SendCommentModel {
        Observable<CodeBean> sendComment(String uid,String id,String comment);
    }
}

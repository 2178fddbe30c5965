/*
 * Posts a comment on an announcement. sendComment passes the user id, announcement id and text to
 * the model, runs the request on the io scheduler, and gives the CodeBean reply or the error to
 * the injected view on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import android.util.Log;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.model.MessageSendCommentModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 公告详情 发布评论 P层
 */
public class MessageSendCommentPresenter implements MessageInfoContract.SendCommentPresenter {

    private MessageInfoContract.SendCommentView view;
    private MessageInfoContract.SendCommentModel model;

    @Inject
    public MessageSendCommentPresenter(MessageInfoContract.SendCommentView view) {
        this.view = view;
        // The model is built directly instead of injected, so the factory only provides the view.
        model = new MessageSendCommentModel();
    }

    @Override
    public void sendComment(String userId, String informationId, String msg) {
        // The three arguments go to the model in the order they arrive, and this presenter does
        // not check for empty text.
        model.sendComment(userId, informationId, msg).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CodeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CodeBean codeBean) {
                        view.showResult(codeBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A fixed marker naming this presenter is logged first, and then the
                        // throwable is handed to the view.
                        Log.e("onError", "onError: MessageSendCommentPresenter");
                        view.showErroe(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Fetches the list of messages under one message type and page. getData forwards both strings to
 * the model, runs the request on the io scheduler, and hands the MessageTypeBean or error to the
 * injected view on the Android main thread.
 */
package com.telredor.qinssmey.mvp.presenter;

import android.util.Log;

import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.model.MessageListModel;
import com.telredor.qinssmey.mvp.model.entity.message.MessageTypeBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 消息类型标题下列表  P层
 */
public class MessageListPresenter implements MessageInfoContract.MessageListPresenter {

    private MessageInfoContract.MessageListView view;
    private MessageInfoContract.MessageListModel model;

    @Inject
    public MessageListPresenter(MessageInfoContract.MessageListView view) {
        this.view = view;
        // The model is instantiated here, so the factory supplies the view alone.
        model = new MessageListModel();
    }

    @Override
    public void getData(String messageType, String page) {
        model.getData(messageType, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessageTypeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MessageTypeBean messageTypeBean) {
                        view.showResult(messageTypeBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A fixed marker naming this presenter is logged before the throwable is
                        // passed to the view.
                        Log.e("onError", "onError: MessageListPresenter");
                        view.showErroe(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

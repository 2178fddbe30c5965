/*
 * Loads one page of announcement data: information(page) asks the model for that page, and the
 * resulting PopularInformationBean or error is passed to the injected view on the Android main
 * thread. Subscription, error and completion events are also written to the log under the tag
 * Text.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.model.MessageInformationModel;
import com.telredor.qinssmey.mvp.model.entity.message.PopularInformationBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 消息 公告管理 P层
 */
public class MessageInformationPresenter implements MessageInfoContract.GroupInformationPresenter {
    private MessageInfoContract.GroupInformationView groupInformationView;
    private MessageInfoContract.GroupInformationModel groupInformationModel;
    @Inject
    public MessageInformationPresenter(MessageInfoContract.GroupInformationView groupInformationView){
      this.groupInformationView = groupInformationView;
      // The model is constructed here, and only the view is injected.
      this.groupInformationModel = new MessageInformationModel();
    }

    @Override
    public void information(int currentPage) {
        // observeOn sits before subscribeOn here. subscribeOn applies to the whole upstream
        // wherever it is placed, so the request still runs on the io pool, and onNext and onError
        // still arrive on the main thread.
        groupInformationModel.getData(currentPage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<PopularInformationBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        MyLog.e("Text","控制器Disposable="+d);
                    }

                    @Override
                    public void onNext(@NonNull PopularInformationBean popularInformationBean) {
                        groupInformationView.success(popularInformationBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The error is logged before it reaches the view, so failures appear in
                        // the log whatever the view does with them.
                        MyLog.e("Text","控制器Throwable="+e);
                        groupInformationView.showErroe(e);
                    }

                    @Override
                    public void onComplete() {
                        MyLog.e("Text","控制器onComplete");
                    }
                });
    }
}

/*
 * Runs a WeChat-pay request for the view. weixin passes the user, order and amount to the model's
 * Observable. It then forwards the single WXPayBean, or the error, to the view contract. The view
 * comes from the constructor, and the model is built in place.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.WeiXinModel;
import com.telredor.qinssmey.mvp.model.entity.personal.WXPayBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 微信支付的Presenter
 */

public class WeiXinPresenter implements PersonalContract.WeiXinPresenter {

    private PersonalContract.WeiXinView view;//view层

    private PersonalContract.WeiXinModel model;//model层

    @Inject
    public WeiXinPresenter(PersonalContract.WeiXinView view) {//一定要添加@Inject注解
        this.view = view;
        // The model is created directly rather than injected, so only the view depends on the
        // Dagger graph.
        this.model = new WeiXinModel();//在这初始化model
    }

    @Override
    public void weixin(String userId, String orderId, String sum) {
        //调用Model层层获取数据
        model.getData(userId,orderId,sum)
                //消费事件的线程为主线程
                .observeOn(AndroidSchedulers.mainThread())
                //发射事件的线程为子线程
                .subscribeOn(Schedulers.io())
                //订阅
                .subscribe(new Observer<WXPayBean>() {

                    // The Disposable is not stored, so nothing here holds a handle to the running
                    // request.
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull WXPayBean wxPayBean) {//数据请求成功
                        view.result(wxPayBean);//将获取到数据交给View层去处理,也就是告诉view层请求数据成功
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {//数据请求失败
                        view.error(e);//将获取到是失败信息交给view层,也就是告诉view层请求数据失败
                    }

                    @Override
                    public void onComplete() {//请求完成
                    }
                });
    }

}

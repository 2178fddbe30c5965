/*
 * Drives two payment flows from one lazily built singleton. The WeChat path asks a Dagger-built
 * presenter for order parameters, receives them through result as the presenter's view, and hands
 * a filled PayReq to the app's WeChat API. The Alipay path runs the blocking PayTask on a new
 * thread and posts its result string to the handler. The handler shows a toast and, on success,
 * posts a String event to EventBus.
 */
package com.telredor.qinssmey.mvp.ui.util.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerWeiXinComponent;
import com.telredor.qinssmey.mvp.di.module.WeiXinModule;
import com.telredor.qinssmey.mvp.model.entity.personal.WXPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;

public class PayManage implements PersonalContract.WeiXinView {
    private PersonalContract.WeiXinPresenter presenter;
    private static final int SDK_PAY_FLAG = 1;
    private PersonalContract.WeiXinPresenter weiXinPresenter;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the instance, and that
     * happens on the first getPayManage call. That call must therefore come from a thread with a
     * Looper, normally the main thread, which is also where the toasts then run.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post("支付成功");
                        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(),"支付成功");
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtlis.ToastShow_Short(BaseAppliction.getContext(),"支付结果确认中");
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            ToastUtlis.ToastShow_Short(BaseAppliction.getContext(),"支付失败");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The holder class is initialized only on first access, and the JVM makes that initialization
     * thread-safe without locking.
     */
    private static class PayManageHolder{
        private static final PayManage instance = new PayManage();
    }

    public static PayManage getPayManage(){
        return PayManageHolder.instance;
    }

    @Override
        public void result(WXPayBean wxPayBean) {
        // A null bean is only logged, so no payment screen opens and the caller gets no other
        // signal.
        if (wxPayBean == null){
            MyLog.e("Text","空");
        }else {
            netPay(wxPayBean);
        }
    }

    @Override
    public void error(Throwable e) {

    }

    private void netPay(WXPayBean wxPayBean){
        PayReq req = new PayReq();
        req.appId			= wxPayBean.getAppid();
        req.timeStamp		= wxPayBean.getTimestamp();
        req.prepayId		= wxPayBean.getPrepayid();
        req.packageValue	= wxPayBean.getPackageValue();
        req.partnerId		= wxPayBean.getPartnerid();
        req.nonceStr		= wxPayBean.getNoncestr();
        req.sign			= wxPayBean.getPaySign();
        req.extData			= "app data"; // optional
        // Every field except extData comes straight from the server bean, and the request goes out
        // through the shared API object held by the application.
        BaseAppliction.getMsgApi().sendReq(req);

    }
    public void WeiXinPay(String userId, String ordercode, String price){
        // A new component and presenter are built on every call, each wired back to this singleton
        // as its view.
        weiXinPresenter= DaggerWeiXinComponent.builder().
                                weiXinModule(new WeiXinModule(this))
                                .build().getPresenter();
        weiXinPresenter.weixin(userId,ordercode,price);
    }

    public void ZhiFuBaopay(final Activity activity , final String payInfo){
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    // pay blocks until the Alipay flow finishes and then returns the raw result
                    // string, which is why it runs off the calling thread.
                    String result = alipay.pay(payInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();

    }

}

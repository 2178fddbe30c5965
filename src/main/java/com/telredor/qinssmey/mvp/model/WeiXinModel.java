package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.WXPayBean;

import io.reactivex.Observable;

public class WeiXinModel implements PersonalContract.WeiXinModel {
    @Override
    public Observable<WXPayBean> getData(String userId, String orderCode, String price) {
        ApiUrls.WeiXinPay weiXinPay = BaseAppliction.getRetrofit().create(ApiUrls.WeiXinPay.class);
        // Callers pass the order code and the amount, not the phone and trade number the contract names.
        return weiXinPay.getData(userId, orderCode, price);
    }
}

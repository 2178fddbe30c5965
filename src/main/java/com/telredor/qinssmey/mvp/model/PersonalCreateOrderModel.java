/*
 * Creates mall orders through two endpoints, one for ordinary products and one for VIP products,
 * and each returns a MallOrderBean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.MallOrderBean;

import io.reactivex.Observable;

public class PersonalCreateOrderModel implements PersonalContract.CreateOrderModel {
    @Override
    public Observable<MallOrderBean> createOrder(String userid, String consignee, String detailsaddress
            , String phone, String commoditynum, String proId
            , String usersummoneyid, String userpaymoneyid, String discountpay) {
        // All nine arguments are Strings forwarded by position to CreateOrder.getOrder, so the
        // order here must match that interface exactly. A swapped pair, such as phone and
        // consignee, would still compile and send the wrong data.
        ApiUrls.CreateOrder createOrder = BaseAppliction.getRetrofit().create(ApiUrls.CreateOrder.class);
        return createOrder.getOrder(userid, consignee, detailsaddress
                , phone, commoditynum, proId
                , usersummoneyid, userpaymoneyid, discountpay);
    }

    @Override
    public Observable<MallOrderBean> createVipOrder(String userid, String consignee, String detailsaddress, String phone
            , String commoditynum, String vipProid, String usersummoneyid, String userpaymoneyid) {
        // The VIP path uses the CreateVipOrder interface and puts vipProid in the product slot. It
        // sends no discountpay, so it passes eight values instead of nine.
        ApiUrls.CreateVipOrder createOrder = BaseAppliction.getRetrofit().create(ApiUrls.CreateVipOrder.class);
        return createOrder.getOrder(userid, consignee, detailsaddress
                , phone, commoditynum, vipProid
                , usersummoneyid, userpaymoneyid);
    }
}

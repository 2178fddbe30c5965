/*
 * Creates shop orders of two kinds, ordinary and VIP. Each method forwards the order fields to the
 * matching model call and passes the resulting observable, with an ObserverImpl, to a new
 * PresenterSubscribeImpl. Both kinds report through the same view callbacks, showOrderResult with
 * a MallOrderBean or showError, so the view cannot tell from the callback which kind of order
 * produced the result.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalCreateOrderModel;
import com.telredor.qinssmey.mvp.model.entity.personal.MallOrderBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

/**
 * 生成订单（普通订单、vip订单） P层
 */
public class PersonalCreateOrderPresenter implements PersonalContract.CreateOrderPresenter {
    private PersonalContract.CreateOrderView view;
    private PersonalContract.CreateOrderModel model;
    @Inject
    public PersonalCreateOrderPresenter(PersonalContract.CreateOrderView view) {
        this.view = view;
        // The model is built here, and only the view is injected.
        model = new PersonalCreateOrderModel();
    }

    @Override
    public void createOrder(String userid, String consignee, String detailsaddress, String phone, String commoditynum, String proId, String usersummoneyid, String userpaymoneyid, String discountpay) {
        // Arguments reach the model in the declared order, ending with discountpay. Only ordinary
        // orders carry that discount value.
        new PresenterSubscribeImpl<MallOrderBean>(model.createOrder(userid, consignee, detailsaddress, phone, commoditynum, proId, usersummoneyid, userpaymoneyid,discountpay), new ObserverImpl<MallOrderBean>() {
            @Override
            public void handleError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void handleSuccess(MallOrderBean mallOrderBean) {
                view.showOrderResult(mallOrderBean);
            }
        });
    }

    @Override
    public void createVipOrder(String userid, String consignee, String detailsaddress, String phone, String commoditynum, String vipproId, String usersummoneyid, String userpaymoneyid) {

        // This follows the same flow as createOrder, but it calls createVipOrder with a vipproId
        // and no discount argument.
        new PresenterSubscribeImpl<MallOrderBean>(model.createVipOrder(userid, consignee, detailsaddress, phone, commoditynum, vipproId, usersummoneyid, userpaymoneyid), new ObserverImpl<MallOrderBean>() {
            @Override
            public void handleError(Throwable e) {
                view.showError(e);
            }

            @Override
            public void handleSuccess(MallOrderBean mallOrderBean) {
                view.showOrderResult(mallOrderBean);
            }
        });
    }
}

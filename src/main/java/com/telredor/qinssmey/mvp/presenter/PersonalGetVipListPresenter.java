/*
 * Retrieves a user's VIP list through its model and displays it in the view. getVipList gives the
 * model's request and an ObserverImpl to the PresenterSubscribeImpl constructor. A failure is
 * routed to showError, and a successful VipListBean is routed to showVipListResult. The
 * constructor creates the model directly, so only the view comes from injection.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalGetVipListModel;
import com.telredor.qinssmey.mvp.model.entity.personal.VipListBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalGetVipListPresenter implements PersonalContract.GetVipListPresenter {
    private PersonalContract.GetVipListModel model;
    private PersonalContract.GetVipListView view;

    @Inject
    public PersonalGetVipListPresenter(PersonalContract.GetVipListView view) {
        this.model = new PersonalGetVipListModel();
        this.view = view;
    }

    @Override
    public void getVipList(String userid) {
        new PresenterSubscribeImpl<VipListBean>(
                model.getVipList(userid),
                new ObserverImpl<VipListBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(VipListBean vipListBean) {
                        view.showVipListResult(vipListBean);
                    }
                }
        );
    }
}

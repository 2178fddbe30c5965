/*
 * Adds a delivery address. addAddress passes the user id, consignee, area, phone, default flag and
 * detailed address to the model. PresenterSubscribeImpl then subscribes to the result with an
 * ObserverImpl, which sends the CodeBean or the error to the injected view.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalAddAddressModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

/**
 * 添加收获地址 P层
 */
public class PersonalAddAddressPresenter implements PersonalContract.AddAddressPresenter {

    private PersonalContract.AddAddressModel model ;
    private PersonalContract.AddAddressView view;

    @Inject
    public PersonalAddAddressPresenter(PersonalContract.AddAddressView view) {
        this.view = view;
        // The model is created directly, so the factory supplies only the view.
        model = new PersonalAddAddressModel();
    }

    @Override
    public void addAddress(String userid, String consignee, String area, String phone, String isdefault, String detailsaddress) {
        // Unlike the order presenter, this code uses the no-argument constructor and then calls
        // subscribe with the observable and callbacks.
        new PresenterSubscribeImpl<CodeBean>()
                .subscribe(model.addAddressPresenter(userid, consignee, area, phone, isdefault, detailsaddress), new ObserverImpl<CodeBean>() {
                    @Override
                    public void handleSuccess(CodeBean codeBean) {
                        view.showAddResult(codeBean);
                    }

                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }
                });
    }
}

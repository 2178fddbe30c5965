/*
 * Forwards the fields of an address edit to a model it creates itself and reports the result to
 * the injected view. editAddress builds a PresenterSubscribeImpl with its no-argument constructor
 * and then calls subscribe with the model's request and an ObserverImpl, rather than passing both
 * to the constructor. Failures go to showError, and a successful CodeBean goes to showEditResult.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalEditAddressModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalEditAddressPresenter implements PersonalContract.EditAddressPresenter {
    private PersonalContract.EditAddressModel model;
    private PersonalContract.EditAddressView view;

    @Inject
    public PersonalEditAddressPresenter(PersonalContract.EditAddressView view) {
        this.model = new PersonalEditAddressModel();
        this.view = view;
    }

    @Override
    public void editAddress(String userid, String consignee, String area, String phone, String id, String detailsaddress, String isdefault) {
        new PresenterSubscribeImpl<CodeBean>()
                .subscribe(
                        model.editAddress(userid,consignee,area,phone,id,detailsaddress,isdefault),
                        new ObserverImpl<CodeBean>() {
                            @Override
                            public void handleError(Throwable e) {
                                view.showError(e);
                            }

                            @Override
                            public void handleSuccess(CodeBean codeBean) {
                                view.showEditResult(codeBean);
                            }
                        }
                );
    }
}

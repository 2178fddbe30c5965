/*
 * Passes an address-delete request from the view to its model and sends the outcome back to the
 * view. The injected constructor takes only the view and builds the model itself, so replacing the
 * model means editing this class. deleteAddress hands the model's request and an ObserverImpl to
 * PresenterSubscribeImpl. The observer calls showError on failure and showDeleteResult with the
 * returned CodeBean on success.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalDeleteAddressModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalDeleteAddressPresenter
        implements PersonalContract.DeleteAddressPresenter {
    private PersonalContract.DeleteAddressModel model;
    private PersonalContract.DeleteAddressView view;

    @Inject
    public PersonalDeleteAddressPresenter(PersonalContract.DeleteAddressView view) {
        this.model = new PersonalDeleteAddressModel();
        this.view = view;
    }

    @Override
    public void deleteAddress(String userid, String id, String isdelete) {
        new PresenterSubscribeImpl<CodeBean>(
                model.deleteAddress(userid,id,isdelete),
                new ObserverImpl<CodeBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(CodeBean codeBean) {
                        view.showDeleteResult(codeBean);
                    }
                }
        );
    }
}

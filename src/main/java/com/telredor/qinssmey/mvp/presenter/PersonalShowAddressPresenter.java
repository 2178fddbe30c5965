/*
 * Loads a user's saved addresses and passes them to a ShowAddressView. showAddress hands the
 * model's Observable and a callback pair to PresenterSubscribeImpl. Success delivers an
 * AllAddressBean to showAddressResult, and failure goes to showError.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalShowAddressModel;
import com.telredor.qinssmey.mvp.model.entity.personal.AllAddressBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalShowAddressPresenter implements PersonalContract.ShowAddressPresenter {
    private PersonalContract.ShowAddressView view;
    private PersonalContract.ShowAddressModel model;

    @Inject
    public PersonalShowAddressPresenter(PersonalContract.ShowAddressView view) {
        this.view=view;
        model = new PersonalShowAddressModel();
    }

    @Override
    public void showAddress(String userid) {
        // The PresenterSubscribeImpl is neither stored nor called again after construction, and
        // the callbacks are its only link back to the view.
        new PresenterSubscribeImpl<>(model.showAddress(userid), new ObserverImpl<AllAddressBean>() {
            @Override
            public void handleSuccess(AllAddressBean allAddressBean) {
                view.showAddressResult(allAddressBean);
            }

            @Override
            public void handleError(Throwable e) {
                view.showError(e);
            }
        });
    }
}

/*
 * Asks its model to make one address the default and passes the response to the view. The
 * constructor receives only the view through injection and creates the model directly.
 * editDefaultAddress subscribes an ObserverImpl to the model's request through the
 * PresenterSubscribeImpl constructor. Errors reach showError, and the returned CodeBean reaches
 * showEditDefaultResult.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalEditDefaultAddressModel;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalEditDefaultAddressPresenter
        implements PersonalContract.EditDefaultAddressPresenter {
    private PersonalContract.EditDefaultAddressModel model;
    private PersonalContract.EditDefaultAddressView view;

    @Inject
    public PersonalEditDefaultAddressPresenter(PersonalContract.EditDefaultAddressView view) {
        this.model = new PersonalEditDefaultAddressModel();
        this.view = view;
    }

    @Override
    public void editDefaultAddress(String useric, String id) {
        new PresenterSubscribeImpl<CodeBean>(
                model.editDefaultAddress(useric,id),
                new ObserverImpl<CodeBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(CodeBean codeBean) {
                        view.showEditDefaultResult(codeBean);
                    }
                }
        );
    }
}

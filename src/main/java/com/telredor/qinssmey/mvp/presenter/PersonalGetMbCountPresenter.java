/*
 * Requests an MbCountBean for a user from the model and shows it in the view. getMbCountPresenter
 * passes the user id to the model's getMbCountModel. PresenterSubscribeImpl then links that
 * request to an ObserverImpl whose error branch calls showError and whose success branch calls
 * showMbCount. The model is constructed here, and only the view is injected.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalGetMbCountModel;
import com.telredor.qinssmey.mvp.model.entity.personal.MbCountBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalGetMbCountPresenter implements PersonalContract.GetMbCountPresenter {
    private PersonalContract.GetMbCountModel model;
    private PersonalContract.GetMbCountView view;

    @Inject
    public PersonalGetMbCountPresenter(PersonalContract.GetMbCountView view) {
        this.model = new PersonalGetMbCountModel();
        this.view = view;
    }

    @Override
    public void getMbCountPresenter(String userid) {
        new PresenterSubscribeImpl<MbCountBean>(
                model.getMbCountModel(userid),
                new ObserverImpl<MbCountBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(MbCountBean mbCountBean) {
                        view.showMbCount(mbCountBean);
                    }
                }
        );
    }
}

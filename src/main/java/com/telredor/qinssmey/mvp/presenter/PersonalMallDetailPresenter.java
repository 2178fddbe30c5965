/*
 * Fetches one product's details by id and passes them to the view. getProDetail hands the model's
 * request for that id and an ObserverImpl to PresenterSubscribeImpl. Failures call showError, and
 * a successful ProBean goes to showProDetailResult. The model is built inside the constructor, so
 * only the view is supplied by injection.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalMallDetailModel;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalMallDetailPresenter implements PersonalContract.GetProDetailPresenter {
    private PersonalContract.GetProDetailModel model;
    private PersonalContract.GetProDetailView view;

    @Inject
    public PersonalMallDetailPresenter(PersonalContract.GetProDetailView view) {
        this.model = new PersonalMallDetailModel();
        this.view = view;
    }

    @Override
    public void getProDetail(String id) {
        new PresenterSubscribeImpl<ProBean>(
                model.getProDetail(id),
                new ObserverImpl<ProBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(ProBean proBean) {
                        view.showProDetailResult(proBean);
                    }
                }
        );
    }
}

/*
 * Requests one page of a product list from the model and sends it to the view. getProList forwards
 * the recommend and exchange filters and the page to the model. It then subscribes an ObserverImpl
 * through PresenterSubscribeImpl, which calls showError on failure and showProListResult with the
 * ProListBean on success. The model is created in the constructor, and the view is injected.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalMallListModel;
import com.telredor.qinssmey.mvp.model.entity.personal.ProListBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalMallListPresenter implements PersonalContract.GetProListPresenter {
    private PersonalContract.GetProListModel model;
    private PersonalContract.GetProListView view;

    @Inject
    public PersonalMallListPresenter(PersonalContract.GetProListView view) {
        this.model = new PersonalMallListModel();
        this.view = view;
    }

    @Override
    public void getProList(String recommend, String exchange, String currentPage) {
        new PresenterSubscribeImpl<ProListBean>(
                model.getProList(recommend,exchange,currentPage),
                new ObserverImpl<ProListBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(ProListBean proListBean) {
                        // Each request delivers its own ProListBean here. This class keeps no list
                        // and does not merge pages, so any accumulation across pages happens in
                        // the view.
                        view.showProListResult(proListBean);
                    }
                }
        );
    }
}

/*
 * Loads the full list of areas from its model and hands it to the view. findArea takes no
 * arguments. It subscribes an ObserverImpl typed to List<AreaBean> through PresenterSubscribeImpl,
 * so showFindAreaResult receives the whole list in one call and showError receives any failure.
 * The model is built in the constructor rather than injected.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalFindAllAreaModel;
import com.telredor.qinssmey.mvp.model.entity.personal.AreaBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import java.util.List;

import javax.inject.Inject;

public class PersonalFindAllAreaPresenter implements PersonalContract.FindAllAreaPresenter {
    private PersonalContract.FindAllAreaModel model;
    private PersonalContract.FindAllAreaView view;

    @Inject
    public PersonalFindAllAreaPresenter(PersonalContract.FindAllAreaView view) {
        this.model = new PersonalFindAllAreaModel();
        this.view = view;
    }

    @Override
    public void findArea() {
        new PresenterSubscribeImpl<List<AreaBean>>(
                model.findArea(),
                new ObserverImpl<List<AreaBean>>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(List<AreaBean> areaBeans) {
                        // No check is made here, so whatever list handleSuccess receives, an empty
                        // one included, goes to the view unchanged.
                        view.showFindAreaResult(areaBeans);
                    }
                }
        );
    }
}

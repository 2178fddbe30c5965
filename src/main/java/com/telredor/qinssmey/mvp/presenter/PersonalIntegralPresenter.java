/*
 * Loads a user's IntegralBean from the model and shows it in the view. getIntegral creates a
 * PresenterSubscribeImpl with no arguments and calls subscribe on it with the model's request and
 * an ObserverImpl. Errors go to showError, and results go to showIntegral. The model is created in
 * the constructor, while the view is injected.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalIntegralModel;
import com.telredor.qinssmey.mvp.model.entity.personal.IntegralBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class PersonalIntegralPresenter implements PersonalContract.IntegralPresenter {
    private PersonalContract.IntegralView view;
    private PersonalContract.IntegralModel model;

    @Inject
    public PersonalIntegralPresenter(PersonalContract.IntegralView view) {
        this.view = view;
        this.model = new PersonalIntegralModel();
    }

    @Override
    public void getIntegral(String userId) {
        // The same subscription can be written by passing both arguments to the
        // PresenterSubscribeImpl constructor, as other presenters in this package do.
        new PresenterSubscribeImpl<IntegralBean>().subscribe(
                model.getIntegral(userId),
                new ObserverImpl<IntegralBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(IntegralBean integralBean) {
                        view.showIntegral(integralBean);
                    }
                }
        );
    }
}

/*
 * Runs a login request: login passes the phone and password to a LoginModel and subscribes to the
 * result through PresenterSubscribeImpl, whose ObserverImpl routes a failure to the view's
 * showError and a PersonalInformationBean to showLoginResult.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.model.LoginModel;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.LoginPresenter {

    private LoginContract.LoginView view;
    private LoginContract.LoginModel model;

    /**
     * Only the view is injected; the LoginModel is created here, one per presenter.
     */
    @Inject
    public LoginPresenter(LoginContract.LoginView view) {
        this.view = view;
        this.model = new LoginModel();
    }

    @Override
    public void login(String phone, String password) {
                        // Phone and password go to the model unchanged; threading and delivery are
                        // left to PresenterSubscribeImpl.subscribe.
                        new PresenterSubscribeImpl<PersonalInformationBean>().subscribe(
                        model.login(phone, password),
                        new ObserverImpl<PersonalInformationBean>() {


                                @Override
                                public void handleError(Throwable e) {
                                        view.showError(e);
                                }

                                @Override
                                public void handleSuccess(PersonalInformationBean personalInformationBean) {
                                        view.showLoginResult(personalInformationBean);
                                }
                        }
                );


    }
}

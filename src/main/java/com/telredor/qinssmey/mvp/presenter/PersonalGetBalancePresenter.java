package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.PersonalGetBalanceModel;
import com.telredor.qinssmey.mvp.model.entity.personal.BalanceBean;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.ObserverImpl;
import com.telredor.qinssmey.mvp.presenter.PresenterUtil.PresenterSubscribeImpl;

import javax.inject.Inject;

/**
 * Fetches an account balance and shows it in the view. getBalance reads the user id from the
 * static UserInfomation.userId, so that field must be set before the call or the request carries
 * whatever value it holds. The model's request and an ObserverImpl go to PresenterSubscribeImpl.
 * Failure calls showError, and success passes the BalanceBean to showBalanceResult.
 */
public class PersonalGetBalancePresenter implements PersonalContract.GetBalancePresenter {
    private PersonalContract.GetBalanceView view;
    /**
     * Created in the constructor, unlike view, which arrives through injection.
     */
    private PersonalContract.GetBalanceModel model;

    @Inject
    public PersonalGetBalancePresenter(PersonalContract.GetBalanceView view) {
        this.view = view;
        model = new PersonalGetBalanceModel();
    }

    @Override
    public void getBalance(String userid) {
        // Queries the logged-in user's balance; the userid parameter is not used
        new PresenterSubscribeImpl<BalanceBean>(
                model.getBalance(UserInfomation.userId),
                new ObserverImpl<BalanceBean>() {
                    @Override
                    public void handleError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void handleSuccess(BalanceBean balanceBean) {
                        view.showBalanceResult(balanceBean);
                    }
                }
        );
    }
}

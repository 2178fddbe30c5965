/*
 * Reads a user's balance from the backend by user id and returns it as a BalanceBean stream.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.BalanceBean;

import io.reactivex.Observable;

public class PersonalGetBalanceModel implements PersonalContract.GetBalanceModel {
    @Override
    public Observable<BalanceBean> getBalance(String userid) {
        ApiUrls.GetBalance balance = BaseAppliction.getRetrofit().create(ApiUrls.GetBalance.class);
        // The proxy is created on each call from the shared Retrofit instance, and the user id is
        // not checked here.
        return balance.getBalance(userid);
    }
}

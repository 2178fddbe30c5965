/*
 * Sends a phone number and password to the login endpoint and returns the user's profile bean as
 * an Observable.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;

import io.reactivex.Observable;

public class LoginModel implements LoginContract.LoginModel {
    @Override
    public Observable<PersonalInformationBean> login(String phone, String password) {
        ApiUrls.Login login = BaseAppliction.getRetrofit().create(ApiUrls.Login.class);
        // Phone and password are passed in the order the Login interface declares; both are
        // Strings, so swapping them here would compile but send the wrong values.
        return login.login(phone, password);
    }
}

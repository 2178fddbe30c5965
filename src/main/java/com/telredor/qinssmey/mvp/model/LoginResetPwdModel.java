/*
 * Resets the password for the account tied to a phone number and returns the server's code bean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class LoginResetPwdModel implements LoginContract.ForgetPasswordModel {
    @Override
    public Observable<CodeBean> resetPwd(String phone, String pwd) {
        ApiUrls.ForgetPassword forgetPassword = BaseAppliction.getRetrofit().create(ApiUrls.ForgetPassword.class);
        // Only the phone and the new password are sent, and this method takes no verification
        // code.
        return forgetPassword.resetPwd(phone, pwd);
    }
}

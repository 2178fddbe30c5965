/*
 * Asks the backend to send a verification code to the given phone number.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.Login.VerificationBean;

import io.reactivex.Observable;

public class LoginSendVerificationModel implements LoginContract.SendVerificationCodeModel {
    @Override
    public Observable<VerificationBean> sendVerification(String phone) {
        ApiUrls.VerificationCode verificationCode = BaseAppliction.getRetrofit().create(ApiUrls.VerificationCode.class);
        // The result arrives as a VerificationBean, and the phone value is not checked for format
        // before it is sent.
        return verificationCode.sendVerficationCode(phone);
    }
}

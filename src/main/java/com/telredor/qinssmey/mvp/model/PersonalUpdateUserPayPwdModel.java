package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class PersonalUpdateUserPayPwdModel implements PersonalContract.UpdateUserPayPwdModel {
    @Override
    public Observable<CodeBean> updateUserLoginPwd(String userId, String phone, String pwd) {
        ApiUrls.UpdatePayPwd payPwd = BaseAppliction.getRetrofit().create(ApiUrls.UpdatePayPwd.class);
        // Despite the contract's method name this sets the pay password; pwd is already MD5.
        return payPwd.updatePayPwd(userId, phone, pwd);
    }
}

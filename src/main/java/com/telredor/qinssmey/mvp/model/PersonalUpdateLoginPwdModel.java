/*
 * Changes a user's login password by sending the user id and the new password, and returns the
 * server's code bean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class PersonalUpdateLoginPwdModel implements PersonalContract.UpdateUserLoginPwdModel {
    @Override
    public Observable<CodeBean> updateUserLoginPwd(String id, String pwd) {
        ApiUrls.UpdatePersonalLoginPwd loginPwd = BaseAppliction.getRetrofit().create(ApiUrls.UpdatePersonalLoginPwd.class);
        // No old password is sent; only id and pwd, in that order, reach UpdatePersonalLoginPwd.
        return loginPwd.updatePersonalLoginPwd(id, pwd);
    }
}

package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class RegisterModel implements LoginContract.RegisterModel {
    @Override
    public Observable<CodeBean> register(String... params) {
        ApiUrls.Register register = BaseAppliction.getRetrofit().create(ApiUrls.Register.class);
        // params are phone, MD5 password and invitation code, in the order RegisterActivity passes them.
        return register.register(params[0], params[1], params[2]);
    }
}

/*
 * Lists all saved addresses for a user.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.AllAddressBean;

import io.reactivex.Observable;

public class PersonalShowAddressModel implements PersonalContract.ShowAddressModel {
    @Override
    public Observable<AllAddressBean> showAddress(String userid) {
        ApiUrls.AllAddress allAddress = BaseAppliction.getRetrofit().create(ApiUrls.AllAddress.class);
        // The AllAddress interface also names its method getAddress; here it takes only the user
        // id and returns an AllAddressBean.
        return allAddress.getAddress(userid);
    }
}

/*
 * Deletes one of a user's addresses by its id and returns the server's code bean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class PersonalDeleteAddressModel implements PersonalContract.DeleteAddressModel {
    @Override
    public Observable<CodeBean> deleteAddress(String userid, String id, String isdelete) {
        ApiUrls.DeleteAddress address = BaseAppliction.getRetrofit().create(ApiUrls.DeleteAddress.class);
        // The isdelete flag is passed through as an untouched String, and no check on its value is
        // made here.
        return address.getAddress(userid, id, isdelete);
    }
}

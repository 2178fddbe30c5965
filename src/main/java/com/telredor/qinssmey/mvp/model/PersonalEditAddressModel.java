/*
 * Updates an existing address for a user, picked by id, with a new consignee, area, phone,
 * detailed address and default flag.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class PersonalEditAddressModel implements PersonalContract.EditAddressModel {
    @Override
    public Observable<CodeBean> editAddress(String userid, String consignee,
                                            String area, String phone, String id,
                                            String detailsaddress, String isdefault) {
        ApiUrls.EditAddress address = BaseAppliction.getRetrofit().create(ApiUrls.EditAddress.class);
        // The argument order differs from PersonalAddAddressModel: here id sits after phone, and
        // isdefault comes last after detailsaddress, as EditAddress.getAddress receives them.
        return address.getAddress(userid, consignee, area, phone,
                id, detailsaddress, isdefault);
    }
}

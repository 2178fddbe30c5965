/*
 * Marks one of a user's addresses as the default by sending the user id and the address id.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class PersonalEditDefaultAddressModel implements PersonalContract.EditDefaultAddressModel {
    @Override
    public Observable<CodeBean> editDefaultAddress(String userid, String id) {
        ApiUrls.EditDefaultAddress address = BaseAppliction.getRetrofit().create(ApiUrls.EditDefaultAddress.class);
        // Only the two ids are sent, and no other address field travels with this request.
        return address.editDefaultAddress(userid, id);
    }
}

/*
 * Adds a shipping address for a user, sending consignee, area, phone, default flag and detailed
 * address, and returns the server's code bean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class PersonalAddAddressModel implements PersonalContract.AddAddressModel {
    @Override
    public Observable<CodeBean> addAddressPresenter(String userid, String consignee, String area, String phone, String isdefault, String detailsaddress) {
        ApiUrls.AddAddress address = BaseAppliction.getRetrofit().create(ApiUrls.AddAddress.class);
        // The method is named addAddressPresenter yet calls getAddress on the AddAddress
        // interface. The six Strings go across in exactly this order, with isdefault before
        // detailsaddress.
        return address.getAddress(userid, consignee, area, phone, isdefault, detailsaddress);
    }
}

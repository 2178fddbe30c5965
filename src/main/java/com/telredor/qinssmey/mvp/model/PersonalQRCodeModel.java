/*
 * Requests a user's QR code data by phone and user id and returns a PersonalQRCodeBean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalQRCodeBean;

import io.reactivex.Observable;

public class PersonalQRCodeModel implements PersonalContract.QRCodeModel {
    @Override
    public Observable<PersonalQRCodeBean> getQRCode(String phone, String userid) {
        ApiUrls.QRCode qrCode = BaseAppliction.getRetrofit().create(ApiUrls.QRCode.class);
        // Phone comes first and user id second, in the order the QRCode interface call receives
        // them.
        return qrCode.getQRCode(phone, userid);
    }
}

/*
 * Submits an application by passing eight text values unchanged to the UploadApply endpoint
 * through a new Retrofit proxy, and returns the CodeBean Observable.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;

import io.reactivex.Observable;

public class PersonalUploadApplyModel implements PersonalContract.UploadApplyModel {
    @Override
    public Observable<CodeBean> uploadApply(String name, String shopaddress, String shopname, String cardnum,
                                            String banknum, String personcardimg1, String personcardimg2,
                                            String userId) {
        ApiUrls.UploadApply uploadApply = BaseAppliction.getRetrofit().create(ApiUrls.UploadApply.class);
        // userId comes last, as the presenter passes it; the two images are keys of uploaded files.
        return uploadApply.uploadApply(name, shopaddress, shopname,
                cardnum, banknum, personcardimg1, personcardimg2, userId);
    }
}

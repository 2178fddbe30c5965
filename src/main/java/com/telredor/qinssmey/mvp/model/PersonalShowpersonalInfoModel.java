/*
 * Loads a user's profile by user id and returns the same PersonalInformationBean type that the
 * login call produces.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;

import io.reactivex.Observable;

public class PersonalShowpersonalInfoModel implements PersonalContract.ShowPersonalInfoModel {
    @Override
    public Observable<PersonalInformationBean> getPersonalData(String userid) {
        ApiUrls.ShowPersonalInfo info = BaseAppliction.getRetrofit().create(ApiUrls.ShowPersonalInfo.class);
        // Only the user id is sent, and the profile fields come back in the bean for the
        // subscriber to read.
        return info.getInfo(userid);
    }
}

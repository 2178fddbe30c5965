/*
 * Updates a user's profile fields (icon, age, sex, date and name) and returns a
 * PersonalInformationBean.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;

import io.reactivex.Observable;

public class PersonalUpdatePersonalInfoModel implements PersonalContract.UpdatePersonalInfoModel {
    @Override
    public Observable<PersonalInformationBean> updatePersonalInfo(String userId, String icon, String age, String sex, String date, String name) {
        ApiUrls.UpdatePersonalInfo info = BaseAppliction.getRetrofit().create(ApiUrls.UpdatePersonalInfo.class);
        // The six Strings are passed by position and all share one type. A swapped pair such as
        // age and date would compile yet send the wrong fields.
        return info.updatePersonalInfo(userId,icon,age,sex,date,name);
    }
}

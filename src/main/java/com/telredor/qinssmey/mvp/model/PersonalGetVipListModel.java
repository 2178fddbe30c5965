/*
 * Fetches the VIP list for a user, keyed by user id.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.VipListBean;

import io.reactivex.Observable;

public class PersonalGetVipListModel implements PersonalContract.GetVipListModel {
    @Override
    public Observable<VipListBean> getVipList(String userid) {
        ApiUrls.VipList vipList = BaseAppliction.getRetrofit().create(ApiUrls.VipList.class);
        // A new VipList proxy is built from BaseAppliction.getRetrofit() each time this method
        // runs.
        return vipList.getVipList(userid);
    }
}

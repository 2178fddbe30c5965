/*
 * Fetches the area list for the FindAllAreaModel contract by building a Retrofit proxy for
 * ApiUrls.FindAllArea and returning its Observable unchanged.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.AreaBean;

import java.util.List;

import io.reactivex.Observable;

public class PersonalFindAllAreaModel implements PersonalContract.FindAllAreaModel {
    @Override
    public Observable<List<AreaBean>> findArea() {
        // A new proxy is made on every call. No request goes out until the returned Observable is
        // subscribed.
        ApiUrls.FindAllArea findAllArea = BaseAppliction.getRetrofit().create(ApiUrls.FindAllArea.class);
        // All regions of every level come back in one flat list.
        return findAllArea.findArea();
    }
}

/*
 * Fetches one page of mall products, filtered by the recommend and exchange values.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.personal.ProListBean;

import io.reactivex.Observable;

public class PersonalMallListModel implements PersonalContract.GetProListModel {

    @Override
    public Observable<ProListBean> getProList(String recommend, String exchange
            , String currentPage) {
        ApiUrls.ProList proList= BaseAppliction.getRetrofit().create(ApiUrls.ProList.class);
        // recommend, exchange and currentPage are all Strings, so callers must turn the page
        // number into text; the order must match ProList.getProList.
        return proList.getProList(recommend, exchange
                , currentPage);
    }
}

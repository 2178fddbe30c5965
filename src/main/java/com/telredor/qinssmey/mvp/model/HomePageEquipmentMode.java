/*
 * Requests one page of the equipment list for a given equipment type id and hands back the
 * resulting Observable.
 */
package com.telredor.qinssmey.mvp.model;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.api.ApiUrls;
import com.telredor.qinssmey.mvp.model.entity.homepage.EquipmentBean;

import io.reactivex.Observable;

public class HomePageEquipmentMode implements HomePageContract.EquipmentMode {

    @Override
    public Observable<EquipmentBean> getData(int currentPage, String equipmentTypeId) {
        ApiUrls.equipmentList equipmentList = BaseAppliction.getRetrofit().create(ApiUrls.equipmentList.class);
        // Both arguments go straight to the API interface in this order; the page number stays an
        // int, and no default or range check is applied here.
        return equipmentList.getData(currentPage, equipmentTypeId);
    }
}

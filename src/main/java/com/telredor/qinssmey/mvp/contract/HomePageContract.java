/*
 * Declares the home page contracts, one view, presenter and Mode triple per feature: information
 * types, banner, information list and details, version check, device and equipment. A presenter
 * receives a page, tag or family_id. The matching Mode returns an RxJava Observable of a bean from
 * a method always named getData, and the view gets the bean.
 */
package com.telredor.qinssmey.mvp.contract;

import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.DeviceDetailsBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.EquipmentBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationDetailsBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationTypeBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.VersionBean;

import io.reactivex.Observable;

/**
 * 首页Contract
 */

public interface HomePageContract {
    interface InformationTypeView {
        void success(InformationTypeBean info);
    }

    interface InformationTypePresenter {
        void information(int page);
    }

    interface InformationTypeMode {
        Observable<InformationTypeBean> getData(int page);
    }

    interface BannerView {
        void success(BannerBean info);
    }

    interface BannerPresenter {
        void banner(String family_id);
    }

    /**
     * BannerMode, HomeinformationdetailsMode and DeviceMode all declare getData(String) with
     * different Observable types, so no single class can implement two of them.
     * HomeInformationlistMode and EquipmentMode clash the same way on getData(int, String).
     */
    interface BannerMode {
        Observable<BannerBean> getData(String family_id);
    }

    interface HomeinformationlistView {
        void success(InformationListBean info);
    }

    interface HomeInformationlistPresenter {
        /**
         * The int tag comes before the String family_id. EquipmentPresenter takes the same shape
         * with goodsTag.
         */
        void informationlist(int newsTag, String family_id);
    }

    interface HomeInformationlistMode {
        Observable<InformationListBean> getData(int newsTag, String family_id);
    }

    interface HomeinformationdetailsView {
        void success(InformationDetailsBean info);
    }

    interface HomeinformationdetailsPresenter {
        void details(String newsId);
    }

    interface HomeinformationdetailsMode {
        Observable<InformationDetailsBean> getData(String newsId);
    }

    interface CheckVersionView {
        /**
         * Unlike the other views here, the callback is named result rather than success.
         */
        void result(VersionBean info);
    }

    interface CheckVersionPresenter {
        /**
         * Takes no arguments, and its Mode's getData has no parameters either.
         */
        void version();
    }

    interface CheckVersionMode {
        Observable<VersionBean>getData();
    }

    interface DeviceView {
        void success(DeviceDetailsBean info);
    }

    interface DevicePresenter {
        void device(String family_id);
    }

    interface DeviceMode {
        Observable<DeviceDetailsBean>getData(String family_id);
    }

    interface EquipmentView {
        void success(EquipmentBean info);
    }

    interface EquipmentPresenter {
        void equipment(int goodsTag, String family_id);
    }

    interface EquipmentMode {
        Observable<EquipmentBean>getData(int goodsTag, String family_id);
    }
}

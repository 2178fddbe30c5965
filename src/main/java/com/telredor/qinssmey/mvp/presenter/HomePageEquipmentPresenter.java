/*
 * Loads one page of equipment of a given type: equipment sends the page number and the type id to
 * a HomePageEquipmentMode, subscribes on an io thread and calls the view's success with each
 * EquipmentBean on the Android main thread. Subscription, errors and completion go only to MyLog
 * under the tag Text1.
 */
package com.telredor.qinssmey.mvp.presenter;

import com.telredor.qinssmey.app.util.MyLog;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.model.HomePageEquipmentMode;
import com.telredor.qinssmey.mvp.model.entity.homepage.EquipmentBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomePageEquipmentPresenter implements HomePageContract.EquipmentPresenter {

    private HomePageContract.EquipmentView mEquipmentView;
    private HomePageContract.EquipmentMode mEquipmentMode;

    /**
     * The view comes through injection; the mode is constructed here, one per presenter.
     */
    @Inject
    public HomePageEquipmentPresenter(HomePageContract.EquipmentView mEquipmentView) {
        this.mEquipmentView = mEquipmentView;
        this.mEquipmentMode = new HomePageEquipmentMode();
    }

    @Override
    public void equipment(int currentPage,String equipmentTypeId) {
        // Placed after observeOn, subscribeOn still puts the request on io; observeOn alone
        // decides that success runs on the main thread.
        mEquipmentMode.getData(currentPage,equipmentTypeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EquipmentBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        MyLog.e("Text1","d="+d);
                    }

                    @Override
                    public void onNext(@NonNull EquipmentBean equipmentBean) {
                        mEquipmentView.success(equipmentBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MyLog.e("Text1","e="+e);
                    }

                    @Override
                    public void onComplete() {
                        MyLog.e("Text1","执行这里");
                    }
        });
    }
}

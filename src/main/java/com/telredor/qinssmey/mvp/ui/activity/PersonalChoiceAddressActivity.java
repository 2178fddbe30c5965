/*
 * Lists the signed-in user's saved addresses so one can be picked and sent back to the calling
 * screen. The list is fetched through a Dagger-built presenter in init and again on every
 * onResume. Each fetch is made only when NetWorkStateUtil returns non-null for the presenter, and
 * the reply fills the adapter through showAddressResult. Tapping an address reaches choiceAddress
 * through the adapter's AddressSet callback, which returns it with result code 273 and closes. The
 * adapter's set-default, edit and delete callbacks are left empty here.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalShowAddressComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalShowAddressModule;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.AllAddressBean;
import com.telredor.qinssmey.mvp.ui.adapter.PersonalAddressRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.NetWorkStateUtil;

public class PersonalChoiceAddressActivity extends BaseActivity implements
        PersonalContract.ShowAddressView, PersonalAddressRecyclerAdapter.AddressSet{
    private RecyclerView recyclerView;
    private LinearLayout title_bar;
    private PersonalContract.ShowAddressPresenter showAddressPresenter;
    private PersonalAddressRecyclerAdapter adapter;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_choice_address;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        recyclerView = findViewById(R.id.personal_choice_rv);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"选择地址",false,new String[]{"管理"});
        // Index 0 matches the single label in the array given to initTitleBar; tapping it opens
        // the address manage screen.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.skipActivity(PersonalAdressManageActivity.class,null);
            }
        });
        adapter = new PersonalAddressRecyclerAdapter(this,false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showAddressPresenter = DaggerPersonalShowAddressComponent.builder().personalShowAddressModule(new PersonalShowAddressModule(this)).build().getPresenter();
        if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(showAddressPresenter)!=null){
            showAddressPresenter.showAddress(UserInfomation.userId);
        }
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Fetched again on resume so the list reflects any changes made in the manage screen once
        // the user comes back.
        if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(showAddressPresenter)!=null){
            showAddressPresenter.showAddress(UserInfomation.userId);
    }}
    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showAddressResult(AllAddressBean allAddressBean) {
        // Only a null list is treated as a failure; an empty list is passed to the adapter as is.
        if(allAddressBean.getAddressList()==null){
            ToastUtlis.ToastShow_Short(this,"网络出现问题");
        }else{
            adapter.setData(allAddressBean.getAddressList());
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // String.valueOf keeps the log call from receiving null when the throwable has no message.
        Log.e("PerChoiceAddOnError", String.valueOf(throwable.getMessage()));
    }

    @Override
    public void setDefaultAddress(int p) {

    }

    @Override
    public void editAddress(int p) {

    }

    @Override
    public void deleteAddress(int p) {

    }

    @Override
    public void choiceAddress(AddressBean addressBean) {
        // The caller reads the picked address from the "addressbean" extra after seeing result
        // code 273; setResult must come before closing so the result is delivered.
        Bundle bundle = new Bundle();
        bundle.putSerializable("addressbean",addressBean);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(273,intent);
        ActivityUtils.break_off();
    }
}

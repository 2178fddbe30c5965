/*
 * Lists the user's delivery addresses and lets the user add, edit, delete or set a default
 * address, each through its own presenter with this activity as the view. The list is requested at
 * init, on pull-to-refresh, after a successful delete and whenever the add or edit page returns
 * under request code 273. Each response replaces the adapter data and the stored address list and
 * updates addressCount, which caps additions at ten. The adapter reports row actions by position
 * through the AddressSet callbacks, and these positions index into address. isRefresh records that
 * a pull-to-refresh is pending, so the matching result or error can close it.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalDeleteAddressComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalEditDefaultAdressComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalShowAddressComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalDeleteAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalEditDefaultAddressModule;
import com.telredor.qinssmey.mvp.di.module.PersonalShowAddressModule;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.AllAddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.ui.adapter.PersonalAddressRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerViewClever;

import java.util.List;

/**
 * 功能：地址管理页
 */

public class PersonalAdressManageActivity extends BaseActivity implements PersonalContract.ShowAddressView,PersonalContract.DeleteAddressView,PersonalContract.EditDefaultAddressView,PersonalAddressRecyclerAdapter.AddressSet {
    private LinearLayout title_bar;
    private PullToRefreshLayout refreshLayout;
    private PullableRecyclerViewClever recyclerView;

    private PersonalAddressRecyclerAdapter adapter;

    /**
     * Last list from the server; adapter positions index into it, so it must match what the
     * adapter shows.
     */
    private List<AddressBean> address;

    /**
     * Count reported by the server, used for the ten-address limit; 0 until the first response.
     */
    private int addressCount=0;

    private PersonalContract.ShowAddressPresenter showAddressPresenter;
    private PersonalContract.DeleteAddressPresenter deleteAddressPresenter;
    private PersonalContract.EditDefaultAddressPresenter editDefaultAddressPresenter;

    /**
     * True only between a pull-down and its response.
     */
    private boolean isRefresh=false;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_adress_manage;
    }

    @Override
    protected void findViews() {
        title_bar=findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.personal_manage_rl);
        recyclerView = findViewById(R.id.personal_manage_rv);
    }

    @Override
    protected void init() {


        initTitleBar(title_bar,"收货地址",true,new String[]{"查看"});
        layouts.get(0).setOnClickListener(new View.OnClickListener() {//添加地址点击事件，最多十条
            @Override
            public void onClick(View v) {
                if(addressCount>=10){
                    ToastUtlis.ToastShow_Short(PersonalAdressManageActivity.this,"地址最多只有十条");
                }else{
                    // Request code 273 makes the return land in onActivityResult, which reloads
                    // the list.
                    ActivityUtils.skipActivityForResult(PersonalAdressManageActivity.this,PersonalAddAddressActivity.class,null,273);
                }
            }
        });

        adapter = new PersonalAddressRecyclerAdapter(PersonalAdressManageActivity.this,true);

        deleteAddressPresenter = DaggerPersonalDeleteAddressComponent.builder().personalDeleteAddressModule(new PersonalDeleteAddressModule(this)).build().getPresenter();
        showAddressPresenter = DaggerPersonalShowAddressComponent.builder().personalShowAddressModule(new PersonalShowAddressModule(this)).build().getPresenter();
        editDefaultAddressPresenter = DaggerPersonalEditDefaultAdressComponent.builder().personalEditDefaultAddressModule(new PersonalEditDefaultAddressModule(this)).build().getPresenter();
        // Initial load; the reply fills the adapter through showAddressResult.
        showAddressPresenter.showAddress(UserInfomation.userId);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoad(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void setListeners() {
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {//下拉刷新
                // The flag is set before the request so showAddressResult or showError knows to
                // finish the refresh.
                isRefresh=true;
                showAddressPresenter.showAddress(UserInfomation.userId);
            }

            // Left empty, so only pull-down refresh triggers a request.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {//不可上拉加载

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     *此方法用于处理由添加或修改地址页返回后的通知
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads on any return from add or edit, whatever the resultCode, so a cancelled edit
        // also triggers a request.
        if(requestCode==273){
                showAddressPresenter.showAddress(UserInfomation.userId);
        }
    }

    @Override
    public void showAddressResult(AllAddressBean allAddressBean) {
        // A null count means the request failed. refreshFinish(PullToRefreshLayout.FAIL) reports failure and
        // refreshFinish(PullToRefreshLayout.SUCCEED) reports success.
        if(allAddressBean.getCount()==null){        //判断网络连接情况
            ToastUtlis.ToastShow_Short(PersonalAdressManageActivity.this,"网络出现问题");
            if(isRefresh){
                refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                isRefresh=false;
            }
        }else{
            // The count arrives as a string; Integer.valueOf throws NumberFormatException if it is
            // not numeric.
            addressCount=Integer.valueOf(allAddressBean.getCount());        //获取地址条数，添加限制用
            address=allAddressBean.getAddressList();
            // address and the adapter get the same list, which keeps the positions in the
            // callbacks valid.
            adapter.setData(address);
            // Only a pending pull-down is finished; loads from init, from a return or after a
            // delete leave the refresh layout alone.
            if(isRefresh){
                refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                isRefresh=false;
            }
        }
    }

    @Override
    public void showDeleteResult(CodeBean codeBean) {
        if(codeBean.getCode()==null){
            ToastUtlis.ToastShow_Short(PersonalAdressManageActivity.this,"网络出现问题");
        }else {
            // On "200" the list is fetched again so rows and addressCount reflect the deletion;
            // "400" and "404" show the same failure toast, and other codes show nothing.
            switch (codeBean.getCode()){
                case "200":
                    ToastUtlis.ToastShow_Short(PersonalAdressManageActivity.this,"删除成功");
                    showAddressPresenter.showAddress(UserInfomation.userId);
                    break;
                case "400":
                    ToastUtlis.ToastShow_Short(PersonalAdressManageActivity.this,"删除失败");
                    break;
                case "404":
                    ToastUtlis.ToastShow_Short(PersonalAdressManageActivity.this,"删除失败");
                    break;
            }
        }

    }

    @Override
    public void showEditDefaultResult(CodeBean codeBean) {
        // Only success gets a toast; unlike delete, the list is not requested again here.
        if(codeBean.getCode()==null){
            ToastUtlis.ToastShow_Short(PersonalAdressManageActivity.this,"网络出现问题");
        }else if(codeBean.getCode().equals("200")){
            ToastUtlis.ToastShow_Short(PersonalAdressManageActivity.this,"修改成功");
        }

    }

    @Override
    public void showError(Throwable throwable) {
        // A failed refresh is closed with FAIL so the pull indicator does not stay open; the
        // throwable itself is not logged.
        if(isRefresh){
            refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
            isRefresh=false;
        }
        Log.e("PersonalAddressManage","PersonalAdressManage presenter onError");
    }

    /**
     * 设置默认地址
     * @param position
     */
    @Override
    public void setDefaultAddress(int position) {
        // Sends the id of the row at position; address must already hold the list the adapter
        // shows.
        editDefaultAddressPresenter.editDefaultAddress(UserInfomation.userId,address.get(position).getId());
    }

    @Override
    public void choiceAddress(AddressBean addressBean) {

    }

    /**
     * 修改地址
     * @param position
     */
    @Override
    public void editAddress(int position) {
        Bundle bundle=new Bundle();
        // The edit page gets the address id and its current default flag and returns under 273, so
        // the list reloads afterwards.
        bundle.putString("addressId",address.get(position).getId());
        bundle.putString("isDefault",address.get(position).getIsdefault());
        ActivityUtils.skipActivityForResult(PersonalAdressManageActivity.this,PersonalEditAddressActivity.class,bundle,273);

    }

    /**
     * 删除地址
     * @param position
     */
    @Override
    public void deleteAddress(int position) {
        AddressBean addressBean = address.get(position);
        // Sends the row's id with the fixed argument "1"; the reply arrives in showDeleteResult.
        deleteAddressPresenter.deleteAddress(UserInfomation.userId,addressBean.getId(),"1");
    }
}

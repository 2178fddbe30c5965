/*
 * Shows the two VIP tiers sent by the server and sends a tap on either tier to
 * PersonalBuyMemberDetailsActivity, passing the chosen VipBean and a "Vip_1" or "Vip_2" tag in a
 * Bundle. init builds two presenters through Dagger and asks for the tier list once, and onResume
 * asks for the user's profile each time the screen comes to the front. The callbacks fill
 * vipLists, userRole and personaDataBean. onClick only navigates once the list has at least two
 * items and the profile is present; until then it sends both requests again. Role checks use the
 * userRole from the server and fall back to the static UserInfomation.rolenum when it is null.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalGetVipListComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalShowInfoComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalGetVipListModule;
import com.telredor.qinssmey.mvp.di.module.PersonalShowInfoModule;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.VipBean;
import com.telredor.qinssmey.mvp.model.entity.personal.VipListBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.NetWorkStateUtil;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Description:购买VIP 商品界面
 */
public class PersonalBuyMemberActivity extends BaseActivity implements PersonalContract.GetVipListView, PersonalContract.ShowPersonalInfoView {

    private LinearLayout titlebar;
    private LinearLayout vip_1;
    private LinearLayout vip_2;
    private ImageView vip1Image,vip2Image;
    private TextView vip1TextView,vip2TextView;
    /**
     * Built in init and not null afterwards, so onClick can call it without the network check that
     * init uses.
     */
    private PersonalContract.GetVipListPresenter getVipListPresenter;//声明对象
    private VipBean vip1;
    private VipBean vip2;
    private PersonalContract.ShowPersonalInfoPresenter showPersonalInfoPresenter;
    private PersonaDataBean personaDataBean;

    /**
     * Taken from the tier list response. It is null until that response arrives, and in that case
     * onClick checks UserInfomation.rolenum instead.
     */
    private String userRole;
    /**
     * Holds the whole list from the server: index 0 backs the vip_1 view and index 1 backs the
     * vip_2 view.
     */
    private List<VipBean> vipLists;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_buy_member;
    }

    @Override
    protected void findViews() {

        titlebar =  findViewById(R.id.title_bar);
        vip_1 =  findViewById(R.id.vip_1);
        vip_2 =  findViewById(R.id.vip_2);
        vip1Image =  findViewById(R.id.vip_1_image);
        vip2Image =  findViewById(R.id.vip_2_image);

        vip1TextView =  findViewById(R.id.vip_1_text);
        vip2TextView =  findViewById(R.id.vip_2_text);

    }

    @Override
    protected void init() {
        //初始化自定义标题栏
        initTitleBar(titlebar,"购买VIP",false,null);
        getVipListPresenter = DaggerPersonalGetVipListComponent.builder().personalGetVipListModule(
                new PersonalGetVipListModule(this)).build().getPresenter();
        showPersonalInfoPresenter = DaggerPersonalShowInfoComponent.builder()
                .personalShowInfoModule(new PersonalShowInfoModule(this)).build().getPresonter();
        // The request only goes out when the network helper returns non-null for this presenter.
        // Otherwise vipLists stays null, and the first tap sends the request again from onClick.
        if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(getVipListPresenter)!=null){
            getVipListPresenter.getVipList(UserInfomation.userId);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again when the user comes back from the details screen, so the profile and
        // the static user data set in showPersonalInfor are fetched again each time.
        if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(showPersonalInfoPresenter)!=null){
            showPersonalInfoPresenter.showPersonalInfor(UserInfomation.userId);
        }
    }

    @Override
    protected void setListeners() {
        vip_1.setOnClickListener(this);
        vip_2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Filled only when a case below gets as far as navigation; a case that shows a toast
        // leaves it unused.
        Bundle bundle = new Bundle();
        //判断获取用户vip身份，和vip界面信息是否完成
        if(vipLists==null||vipLists.size()<2||personaDataBean==null) {
            ToastUtlis.ToastShow_Short(this,"正在 用户身份信息");
            // These retries skip the network check used in init and onResume. The user has to tap
            // again after the data has arrived.
            getVipListPresenter.getVipList(UserInfomation.userId);
            showPersonalInfoPresenter.showPersonalInfor(UserInfomation.userId);
            return;
        }
        switch (v.getId()) {
            // Tier 1 is only open to role "1". Any other role, for example "2" or "3", gets the
            // toast, and break leaves the switch without navigating.
            case R.id.vip_1:
                //身份为 "1" 时才可进入下一步
                if(userRole!=null){
                    if(!userRole.equals("1")){
                        ToastUtlis.ToastShow_Short(this,"您已经是vip，无需重复购买");
                        break;
                    }
                }else {
                    if(!UserInfomation.rolenum.equals("1")) {
                        ToastUtlis.ToastShow_Short(this,"您已经是vip，无需重复购买");
                        break;
                    }
                }
                bundle.putString("Vip_Type","Vip_1");//判断是哪个vip
                bundle.putSerializable("vip",vipLists.get(0));//向下个界面传递vip对象
                ActivityUtils.skipActivity(PersonalBuyMemberDetailsActivity.class,bundle);
                break;
            // Tier 2 needs a role other than "1" and "3": role "1" is told to buy the first tier,
            // and role "3" is told it already has this tier. Any other value, such as "2", goes on
            // to navigation.
            case R.id.vip_2:
                //身份为 "1" 需先购买vip，身份为 "3" 不能重复购买
                if(userRole!=null){
                    if(userRole.equals("1")) {
                        ToastUtlis.ToastShow_Short(this,"请先购买vip");
                        break;
                    }else if (userRole.equals("3")){
                        // vip2 is assigned together with vipLists in showVipListResult, so the
                        // guard at the top of onClick ensures it is set here.
                        ToastUtlis.ToastShow_Short(this,"您已经是"+vip2.getRoleName());
                        break;
                    }
                }else {
                    // Falls back to the static role when the server sent none. The rule is the
                    // same, with the two checks in the opposite order.
                    if(UserInfomation.rolenum.equals("3")) {
                        ToastUtlis.ToastShow_Short(this,"您已经是"+vip2.getRoleName());
                        break;
                    }else if(UserInfomation.rolenum.equals("1")){
                        ToastUtlis.ToastShow_Short(this,"请先购买vip");
                        break;
                    }
                }
                bundle.putString("Vip_Type","Vip_2");//判断是哪个vip
                bundle.putSerializable("vip",vipLists.get(1));//向下个界面传递vip对象
                ActivityUtils.skipActivity(PersonalBuyMemberDetailsActivity.class,bundle);
                break;
        }
    }

    @Override
    public void showVipListResult(VipListBean vipListBean) {
        // A list with fewer than two items changes no field, so earlier values or nulls stay in
        // place and onClick keeps blocking navigation.
        if(vipListBean.getItems()==null||vipListBean.getItems().size()<2){
            ToastUtlis.ToastShow_Short(this,"网络连接不通畅");
            return;
        }
        vip1 = vipListBean.getItems().get(0);
        vip2 = vipListBean.getItems().get(1);
        vipLists = vipListBean.getItems();
        userRole = vipListBean.getUserrole();//平台获取vip身份号



        // The image URL is the application's image host followed by the item's img path. The two
        // loads use items 0 and 1 to match the two views.
        Glide.with(this)
                .load(BaseAppliction.getImageHost()+vipListBean.getItems().get(0).getImg())
                .into(vip1Image);//vip1 图片
        Glide.with(this)
                .load(BaseAppliction.getImageHost()+vipListBean.getItems().get(1).getImg())
                .into(vip2Image);//vip2 图片

        vip1TextView.setText(vipListBean.getItems().get(0).getRoleName());//vip1名称
        vip2TextView.setText(vipListBean.getItems().get(1).getRoleName());//vip2名称

    }

    @Override
    public void showPersonalInfor(PersonalInformationBean personalInfor) {
        // A missing au leaves personaDataBean unchanged. On the first load that means null, which
        // keeps onClick blocked.
        if (personalInfor.getAu()==null) {
           ToastUtlis.ToastShow_Short(this,"用户信息获取失败");
            return;
        }else {
            personaDataBean = personalInfor.getAu();
            // Also stores the profile in the static UserInfomation so that code outside this
            // activity can read it.
            UserInfomation.setUserDate(personaDataBean);//将用户对象静态化
        }

    }

    @Override
    public void showError(Throwable e) {
        ToastUtlis.ToastShow_Short(this,"服务器连接失败");
    }
}

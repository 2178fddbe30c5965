/*
 * Loads two things for the current user through presenters built with Dagger: a coin count and the
 * personal profile. init builds both presenters with this activity as their view, runs a network
 * check, and if the check returns non-null it requests both using UserInfomation.userId. Results
 * come back through showMbCount and showPersonalInfor, and errors through showError. Four rows
 * open the order, commission, team and coin-information screens from onClick. The profile is
 * applied to the data-binding object inherited from BaseBindingActivity, and its avatar is loaded
 * with Glide.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalGetMbComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalShowInfoComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalGetMbModule;
import com.telredor.qinssmey.mvp.di.module.PersonalShowInfoModule;
import com.telredor.qinssmey.mvp.model.entity.personal.MbCountBean;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;
import com.telredor.qinssmey.mvp.ui.common.BaseBindingActivity;
import com.telredor.qinssmey.mvp.ui.util.NetWorkStateUtil;
import com.bumptech.glide.Glide;

public class PersonalSellAcitvity extends BaseBindingActivity implements PersonalContract.GetMbCountView,PersonalContract.ShowPersonalInfoView{
    private LinearLayout title_bar;
    private Button btn;
    private RelativeLayout order;
    private RelativeLayout money;
    private RelativeLayout team;
    private RelativeLayout more;
    private PersonalContract.GetMbCountPresenter getMbCountPresenter;
    private PersonalContract.ShowPersonalInfoPresenter showPersonalInfoPresenter;
    private TextView allMbTv,myMbTy;
    private ImageView sellIconIv;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_sell;
    }

    @Override
    protected void findViews() {
        btn= findViewById(R.id.sell_btn);
        title_bar = findViewById(R.id.title_bar);
        order=findViewById(R.id.sell_tuiguang);
        money=findViewById(R.id.sell_yongjin);
        team=findViewById(R.id.sell_tuandui);
        more=findViewById(R.id.sell_more);
        allMbTv=findViewById(R.id.sell_meicoin_number);
        myMbTy=findViewById(R.id.sell_meicoin_canuse);
        sellIconIv=findViewById(R.id.sell_header);

    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"分销中心",false,null);
        // Each component is built with a module that receives this activity, which implements both
        // view contracts the presenters call back into.
        getMbCountPresenter = DaggerPersonalGetMbComponent.builder().personalGetMbModule(new PersonalGetMbModule(this)).build().getPresenter();
        showPersonalInfoPresenter = DaggerPersonalShowInfoComponent.builder().personalShowInfoModule(new PersonalShowInfoModule(this)).build().getPresonter();
        // Both requests depend on the network check for the coin presenter alone. When it returns
        // null, nothing is requested and the texts keep whatever the layout shows.
        if (NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(getMbCountPresenter)!=null){
            getMbCountPresenter.getMbCountPresenter(UserInfomation.userId);
            showPersonalInfoPresenter.showPersonalInfor(UserInfomation.userId);
        }

    }

    @Override
    protected void setListeners() {
        order.setOnClickListener(this);
        money.setOnClickListener(this);
        team.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sell_tuiguang:
                ActivityUtils.skipActivity(PersonalSellOrderActivity.class,null);
                break;
            case R.id.sell_yongjin:
                ActivityUtils.skipActivity(PersonalSellMoneyDetailActivity.class,null);
                break;
            case R.id.sell_tuandui:
                ActivityUtils.skipActivity(PersonalSellMyteamActivity.class,null);
                break;
            case R.id.sell_more:
                ActivityUtils.skipActivity(PersonalSellAsMeiCionActivity.class,null);
                break;

        }
    }

    /**
     * 显示美币数量
     * @param mbCountBean//美币的数量
     */
    @Override
    public void showMbCount(MbCountBean mbCountBean) {
        // A null getIsforbidden is treated as a failed response: a toast is shown and the counts
        // stay unchanged. Otherwise the sum and virtualcoin values are concatenated onto an empty
        // string. This makes a numeric value display as its digits instead of being passed to a
        // setText overload that takes a resource id.
        if (mbCountBean.getIsforbidden()==null){
            ToastUtlis.ToastShow_Short(this,"网络连接出现问题");
        }else{
            allMbTv.setText(""+mbCountBean.getSum());
            myMbTy.setText(""+mbCountBean.getVirtualcoin());
        }
    }

    /**
     * 显示个人信息
     * @param personalInfor//个人信息的封装了Au
     */
    @Override
    public void showPersonalInfor(PersonalInformationBean personalInfor) {
        // A null Au marks a failed profile response. Otherwise Au is set on the inherited binding,
        // and executePendingBindings applies it immediately instead of waiting for the next frame.
        if (personalInfor.getAu()==null){
            ToastUtlis.ToastShow_Short(this,"连接不到服务器");
        }else{
            object.setVariable(18,personalInfor.getAu());
            object.executePendingBindings();
            // Glide is tied to this activity through with(this) and loads the avatar address held
            // in Au into the header image.
            Glide.with(this).load(personalInfor.getAu().getIcon()).into(sellIconIv);
        }

    }

    /**
     * 网络失败
     * @param e
     */
    @Override
    public void showError(Throwable e) {
        // Shows the same toast used when the profile response has no Au.
        ToastUtlis.ToastShow_Short(this,"连接不到服务器");
    }
}

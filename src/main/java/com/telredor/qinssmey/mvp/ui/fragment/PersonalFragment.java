/*
 * Shows the user's profile page: the avatar and name read from UserInfomation, points and balance
 * fetched by two Dagger-built presenters, and a set of entries that either open other activities
 * or show a "开发中..." toast. init loads the avatar and name and then sends both requests for
 * UserInfomation.userId; the presenters call back into showIntegral, showBalanceResult or
 * showError. EventBus handlers keep the page current afterwards: a PersonalChangeIconEvent
 * replaces the name and avatar, while a SignEvent or the connectivity string asks for the points
 * again.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.EventBusEntity.PersonalChangeIconEvent;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalGetBalanceComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalIntegralComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalGetBalanceModule;
import com.telredor.qinssmey.mvp.di.module.PersonalIntegralModule;
import com.telredor.qinssmey.mvp.model.entity.community.SignEvent;
import com.telredor.qinssmey.mvp.model.entity.personal.BalanceBean;
import com.telredor.qinssmey.mvp.model.entity.personal.IntegralBean;
import com.telredor.qinssmey.mvp.ui.activity.PersonalAdressManageActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalBuyMemberActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalCenterActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalInfomationActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMaActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMallActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMerchantApplyActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMyWalletActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSellAcitvity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSetActivity;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends BaseFragment implements PersonalContract.IntegralView,
        PersonalContract.GetBalanceView {
    private ImageView set;
    private ImageView personalCenter;
    private LinearLayout personalInfo;
    private LinearLayout erweima;
    private LinearLayout personalMycollect;
    private LinearLayout apply;
    private LinearLayout sell;
    private LinearLayout myStore;
    private LinearLayout mySubscribe;
    private LinearLayout beforePay;
    private LinearLayout beforeShipment;
    private LinearLayout beforeTake;
    private LinearLayout beforeValuate;
    private LinearLayout afterPay;
    private RelativeLayout myOrder;
    private RelativeLayout myWallet;
    private TextView Integral;
    private TextView personalName;
    private LinearLayout buy_members;
    private LinearLayout myAddress;
    private TextView balanceTv;
    private PersonalContract.IntegralPresenter integralPresenter;
    private PersonalContract.GetBalancePresenter getBalancePresenter;

    /**
     * Puts name into the arguments bundle under "name"; context is not used, and a new instance is
     * returned on every call.
     */
    public static PersonalFragment getInstance(Context context, String name) {
        PersonalFragment personalFragment = new PersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        personalFragment.setArguments(bundle);
        return personalFragment;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void findViews() {
        set = baseView.findViewById(R.id.personal_set_icon);
        personalCenter = baseView.findViewById(R.id.personal_icon);
        personalInfo = baseView.findViewById(R.id.personal_personalinfo);
        erweima = baseView.findViewById(R.id.personal_myma);
        personalMycollect = baseView.findViewById(R.id.personal_mycollect);
        apply = baseView.findViewById(R.id.personal_shengqing);
        sell = baseView.findViewById(R.id.personal_sell);
        myStore = baseView.findViewById(R.id.personal_shop);
        mySubscribe = baseView.findViewById(R.id.personal_mysubscribe);
        beforePay = baseView.findViewById(R.id.personal_beforpay);
        beforeShipment = baseView.findViewById(R.id.personal_beforshipments);
        beforeTake = baseView.findViewById(R.id.personal_befortake);
        beforeValuate = baseView.findViewById(R.id.personal_beforevaluate);
        afterPay = baseView.findViewById(R.id.personal_afterpay);
        myOrder = baseView.findViewById(R.id.personal_myorder_rl);
        myWallet = baseView.findViewById(R.id.personal_money_rl);
        Integral = baseView.findViewById(R.id.personal_integral_tv);
        personalName = baseView.findViewById(R.id.personal_login_text);
        buy_members = baseView.findViewById(R.id.personal_buy_members);
        myAddress = baseView.findViewById(R.id.personal_myadress);
        balanceTv = baseView.findViewById(R.id.balance_tv);
    }

    @Override
    protected void init() {
        // Loads the stored avatar URL into personalCenter with animation turned off; the name
        // below also comes from the UserInfomation static fields rather than from a request.
        Glide.with(getContext()).load(UserInfomation.iconUrl).dontAnimate().into(personalCenter);
        personalName.setText(UserInfomation.name);
        // The points presenter is built with this fragment as its view, so its result comes back
        // in showIntegral.
        integralPresenter = DaggerPersonalIntegralComponent.builder()
                .personalIntegralModule(new PersonalIntegralModule(this))
                .build()
                .gerPresenter();
        integralPresenter.getIntegral(UserInfomation.userId);

        // The balance presenter is built the same way and answers in showBalanceResult.
        getBalancePresenter = DaggerPersonalGetBalanceComponent.builder()
                .personalGetBalanceModule(new PersonalGetBalanceModule(this))
                .build()
                .getPresenter();
        getBalancePresenter.getBalance(UserInfomation.userId);
    }

    @Override
    protected void setListeners() {
        // Each view registered here has a matching case in onClick; Integral, personalName and
        // balanceTv only display values and get no listener.
        set.setOnClickListener(this);
        personalCenter.setOnClickListener(this);
        personalInfo.setOnClickListener(this);
        erweima.setOnClickListener(this);
        myStore.setOnClickListener(this);
        personalMycollect.setOnClickListener(this);
        apply.setOnClickListener(this);
        sell.setOnClickListener(this);
        mySubscribe.setOnClickListener(this);
        myOrder.setOnClickListener(this);
        beforePay.setOnClickListener(this);
        beforeShipment.setOnClickListener(this);
        beforeTake.setOnClickListener(this);
        beforeValuate.setOnClickListener(this);
        afterPay.setOnClickListener(this);
        myWallet.setOnClickListener(this);
        buy_members.setOnClickListener(this);
        myAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every case either opens an activity or shows the same "开发中..." toast; only personal_icon
        // passes extras, a bundle holding userId, and all other activity launches pass null.
        switch (v.getId()) {
            case R.id.personal_icon:
                //个人中心
                Bundle bundle = new Bundle();
                bundle.putString("userId", UserInfomation.userId);
                ActivityUtils.skipActivity(PersonalCenterActivity.class, bundle);
                break;
            case R.id.personal_set_icon:
                //个人设置
                ActivityUtils.skipActivity(PersonalSetActivity.class, null);
                break;
            case R.id.personal_myorder_rl:
                //全部订单
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.personal_beforpay:
                //待付款
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.personal_beforshipments:
                //待发货
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.personal_befortake:
                //待收货
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.personal_beforevaluate:
                //待评价
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.personal_afterpay:
                //退货
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.personal_personalinfo:
                //个人资料
                ActivityUtils.skipActivity(PersonalInfomationActivity.class, null);
                break;
            case R.id.personal_mycollect:
                //我的收藏
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.personal_mysubscribe:
                //我的预约
                ToastUtlis.ToastShow(getContext(), "开发中...");
                break;
            case R.id.personal_myma:
                //我的码
                ActivityUtils.skipActivity(PersonalMaActivity.class, null);
                break;
            case R.id.personal_shop:
                //商城
                ActivityUtils.skipActivity(PersonalMallActivity.class, null);
                break;
            case R.id.personal_myadress:
                //我的地址
                ActivityUtils.skipActivity(PersonalAdressManageActivity.class, null);
                break;
            case R.id.personal_buy_members:
                ActivityUtils.skipActivity(PersonalBuyMemberActivity.class, null);
                break;
            case R.id.personal_shengqing:
                //申请参与商户、劵商招募计划
                ActivityUtils.skipActivity(PersonalMerchantApplyActivity.class, null);
                break;
            case R.id.personal_sell:
                //分销商申请
                ActivityUtils.skipActivity(PersonalSellAcitvity.class, null);
                break;
            case R.id.personal_money_rl:
                //我的钱包
                ActivityUtils.skipActivity(PersonalMyWalletActivity.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void showIntegral(IntegralBean integralBean) {
        //显示积分
        if (integralBean.getIntegral() != null) {
            Integral.setText(integralBean.getIntegral());
        } else {
            Integral.setText("0");
        }
    }

    @Override
    public void showBalanceResult(BalanceBean balanceBean) {
        //显示余额
        if (balanceBean.getBalance() != null) {
            balanceTv.setText(balanceBean.getBalance());
        }
    }

    @Override
    public void showError(Throwable e) {
        // Every error passed here gets the same short toast, so the user isn't told which request
        // failed.
        ToastUtlis.ToastShow_Short(getContext(), "服务器连接出错");
    }

    /**
     * 刷新图像和昵称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalChangeIconEvent changeIcon) {
        // Name and avatar are taken from the event's data bean, which keeps this page in step
        // after the profile is edited elsewhere.
        personalName.setText(changeIcon.getPersonaDataBean().getNicename());
        // Glide.with(this) ties the load to this fragment's lifecycle, and defaulticon shows until
        // the new image arrives.
        Glide.with(this).load(changeIcon.getPersonaDataBean().getIcon()).placeholder(R.mipmap.defaulticon).dontAnimate().into(personalCenter);
    }

    /**
     * 签到成功后刷新积分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignEvent signEvent) {
        // After a sign-in event only the points are requested again; the new value comes back
        // through showIntegral.
        integralPresenter.getIntegral(UserInfomation.userId);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {
        // Only this exact string triggers work, and it reloads just the points; the balance, name
        // and avatar stay as they were.
        if ("网络已连接".equals(action)) {
            integralPresenter.getIntegral(UserInfomation.userId);
        }
    }
}

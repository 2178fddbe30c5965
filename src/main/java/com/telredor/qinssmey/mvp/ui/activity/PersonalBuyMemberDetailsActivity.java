/*
 * Shows the order for one VIP tier and drives its purchase. init reads the VipBean and the "Vip_1"
 * or "Vip_2" tag from the launching Intent, builds an order presenter and an address presenter
 * through Dagger, and requests the user's addresses; the default address becomes the delivery
 * address. The user can pick another address in PersonalChoiceAddressActivity and chooses a
 * payment method with two checkboxes that clear each other. buyVip checks both choices, then opens
 * an agreement popup, and agreeing with WeChat selected creates an order whose result starts a
 * WeChat payment. The "支付成功" event then raises the static role in UserInfomation and closes the
 * screen.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalCreateOrderComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalShowAddressComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalCreateOrderModule;
import com.telredor.qinssmey.mvp.di.module.PersonalShowAddressModule;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.AllAddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.MallOrderBean;
import com.telredor.qinssmey.mvp.model.entity.personal.VipBean;
import com.telredor.qinssmey.mvp.ui.common.BaseBindingActivity;
import com.telredor.qinssmey.mvp.ui.util.NetWorkStateUtil;
import com.telredor.qinssmey.mvp.ui.util.alipay.PayManage;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;
import com.telredor.qinssmey.mvp.ui.widget.ProgressBarPopupWindow;
import com.bumptech.glide.Glide;

/**
 * Description:购买VIP 订单查看界面
 */
public class PersonalBuyMemberDetailsActivity extends BaseBindingActivity implements PersonalContract.CreateOrderView,PersonalContract.ShowAddressView {

    private LinearLayout titlebar;

    private TextView tv_vip_price;
    private TextView tv_vip_total_price;
    private RelativeLayout buy_vip;
    private CheckBox weixinCb ,aliCb;
    private RelativeLayout rl_zhifubao;
    private RelativeLayout rl_weixin;
    /**
     * null until a checkbox is checked, then "0" for Alipay or "1" for WeChat, as set by the
     * checkbox listeners; buyVip stops while it is null.
     */
    private String current_pay;
    /**
     * Replaced with a new popup on each showPopupWindow call; the cancel and agree buttons dismiss
     * the current one if it is showing.
     */
    private PopupWindowCustom pop;
    private LinearLayout choiceAddressLl;
    private TextView choiceAddressTv;

    private ImageView iv_agree,iv_no_agree;  //同意协议 打勾按钮
    private RelativeLayout rl_agree;
    /**
     * Toggled by rl_agree inside the popup, set to false on cancel and after an agree attempt that
     * passes, so the next popup starts with the tick cleared.
     */
    private boolean IsAgree = false;// true 同意协议，false 不同意协议
    private Button bt_cancel;
    private Button bt_agree;

    private PersonalContract.CreateOrderPresenter createOrderPresenter; //声明对象
    private VipBean vipBean;
    /**
     * Compared with the static role in the bt_agree case and in onEvent to decide which role the
     * purchase grants.
     */
    private String vipType;//Vip_1 或 Vip_2

    private ProgressBarPopupWindow progressBarPopupWindow; //加载订单信息对话框
    private PersonalContract.ShowAddressPresenter showAddressPresenter;
    private ImageView vipImageView;
    /**
     * null until the default address or a picked address arrives; buyVip refuses to continue while
     * it is null.
     */
    private AddressBean addressBean;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_buy_member_details;
    }

    @Override
    protected void findViews() {
        titlebar = findViewById(R.id.title_bar);

        tv_vip_price = findViewById(R.id.tv_vip_price);
        tv_vip_total_price = findViewById(R.id.tv_vip_total_price);
        rl_zhifubao = findViewById(R.id.rl_zhifubao);
        rl_weixin = findViewById(R.id.rl_weixin);
        weixinCb =  findViewById(R.id.personal_vip_order_checkweixin);
        aliCb =  findViewById(R.id.personal_vip_order_checkali);
        buy_vip = findViewById(R.id.buy_vip);
        vipImageView =  findViewById(R.id.iv);
        choiceAddressLl =  findViewById(R.id.choice_more_address);
        choiceAddressTv =  findViewById(R.id.choice_address);


    }

    //更新是否同意协议
    private void updateAgree(){
        // iv_agree and iv_no_agree only exist after showPopupWindow has inflated the popup, so
        // this is only called from there and from the rl_agree click inside that popup.
        if (IsAgree){
            agree();
        }else{
            no_agree();
        }
    }

    @Override
    protected void init() {
        //初始化自定义标题栏
        initTitleBar(titlebar,"订单详情",false,null);
        //接受传递过来的vip对象信息
        vipBean = (VipBean) getIntent().getSerializableExtra("vip");
        // Set by PersonalBuyMemberActivity to "Vip_1" or "Vip_2".
        vipType = getIntent().getStringExtra("Vip_Type");

        createOrderPresenter = DaggerPersonalCreateOrderComponent.builder().personalCreateOrderModule(
                new PersonalCreateOrderModule(this)).build().getPresenter();


        showAddressPresenter = DaggerPersonalShowAddressComponent.builder().personalShowAddressModule(
                new PersonalShowAddressModule(this)).build().getPresenter();
        // Same network check as the list screen; without it no default address is loaded and the
        // user must pick one.
        if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(showAddressPresenter)!=null){
            showAddressPresenter.showAddress(UserInfomation.userId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume, so the tier image and bound data are set again every time the screen
        // becomes visible, including after the address picker returns.
        Glide.with(this)
                .load(BaseAppliction.getImageHost()+vipBean.getImg())
                .into(vipImageView);
        // Binds vipBean under binding id 25. executePendingBindings applies the change at once
        // instead of on the next frame.
        object.setVariable(25,vipBean);
        object.executePendingBindings();

    }

    @Override
    protected void setListeners() {
        //设置点击事件
        rl_zhifubao.setOnClickListener(this);
        rl_weixin.setOnClickListener(this);
        buy_vip.setOnClickListener(this);

        choiceAddressTv.setOnClickListener(this);
        choiceAddressLl.setOnClickListener(this);

        //设置支付方式选择单选框监听
        aliCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    weixinCb.setChecked(false);
                    current_pay = "0";//支付方式
                }
            }
        });
        weixinCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    aliCb.setChecked(false);
                    current_pay = "1";//支付方式
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choice_address:
                //选择地址界面 选择地址
                ActivityUtils.skipActivityForResult(this,PersonalChoiceAddressActivity.class,null,291);
                break;
            case R.id.choice_more_address:
                //选择地址界面 选择地址
                ActivityUtils.skipActivityForResult(this,PersonalChoiceAddressActivity.class,null,291);
                break;
            case R.id.rl_zhifubao:
                // Tapping a row checks its box, and the box's listener then updates current_pay
                // and clears the other box.
                aliCb.setChecked(true);
                break;
            case R.id.rl_weixin:
                weixinCb.setChecked(true);
                break;
            case R.id.buy_vip:
                //立即购买，判断选择的支付方式和收货地址
               buyVip();
                break;
            case R.id.rl_agree:
                // Flips the flag, then updateAgree swaps the tick icons to match.
                IsAgree = IsAgree?false:true;
                updateAgree();
                break;
            case R.id.bt_cancel:
                //不同意协议
                IsAgree = false;
                if (pop!=null&&pop.isShowing()){
                    pop.dismiss();
                }
                break;
            case R.id.bt_agree:
                // Blocks agreeing when the static role already matches the chosen tier, for
                // example role "3" for Vip_2.
                if (vipType.equals("Vip_1")&&UserInfomation.rolenum.equals("2")){
                    ToastUtlis.ToastShow_Short(this,"您已经是vip");
                    break;
                }
                if (vipType.equals("Vip_2")&&UserInfomation.rolenum.equals("3")){
                    ToastUtlis.ToastShow_Short(this,"您已经是"+vipBean.getRoleName());
                    break;
                }
                //同意协议
                if (IsAgree){
                    if (pop!=null&&pop.isShowing()){
                        pop.dismiss();
                    }
                    // Only "1" (WeChat) creates an order, passing the address fields, the value
                    // "1", the tier's role id and its price in two places; "0" only shows a toast.
                    if(current_pay.equals("1")){//是微信支付

                        progressBarPopupWindow = new ProgressBarPopupWindow(this);//初始化显示订单提交过度画面
                        createOrderPresenter.createVipOrder(UserInfomation.userId,
                                addressBean.getConsignee(),
                                addressBean.getDetailsaddress(),
                                addressBean.getPhone(),
                                "1",
                                vipBean.getRoleId(),
                                vipBean.getPrice(),
                                vipBean.getPrice());

                    }else if(current_pay.equals("0")){ //是支付宝支付
                        ToastUtlis.ToastShow(PersonalBuyMemberDetailsActivity.this,"支付宝支付");
                    }
                    // Reached only when the flag was true, so each purchase attempt needs a new
                    // tick.
                    IsAgree = false; //初始化
                }else {
                    ToastUtlis.ToastShow(this, "请同意协议后进行购买！");
                }
            default:
                break;

        }
    }

    private void buyVip() {
        // Checks the address first, then the payment method; the popup only opens when both are
        // set.
        if(addressBean==null){//地址信息初始化未完成 或者未选择地址
            ToastUtlis.ToastShow(PersonalBuyMemberDetailsActivity.this,"请选择收货地址");
            return;
        }
        //判断支付方式
        if(current_pay==null){//未选择支付方式
            ToastUtlis.ToastShow(this,"请选择支付方式");
            return;//单选框没有选择
        }
            //显示协议弹框
            showPopupWindow();


    }

    //接受地址选择后返回的地址数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 291 paired with result 273 is accepted; any other result keeps the current
        // address. On success the prompt text is hidden because an address is now bound under id
        // 24.
        if(requestCode==291&&resultCode==273){
            addressBean = (AddressBean) data.getExtras().getSerializable("addressbean");
            object.setVariable(24,addressBean);
            object.executePendingBindings();
            choiceAddressTv.setVisibility(View.GONE);
        }
    }
    private void showPopupWindow() {
        //初始化自定义协议 选择协议界面
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_vip_agreement_view, null);
        // A fresh popup and WebView are built on each purchase attempt, with the agreement page
        // loaded from the server URL followed by a fixed path.
        pop = new PopupWindowCustom(this,
                view,false, true);


        WebView wv = view.findViewById(R.id.wv);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });//设置点击连接其它内容跳转仍然显示在这个页面

        //设置要显示的网址
        wv.loadUrl(BaseAppliction.getServerUrl() + "shop/pc/about/vipprotocol");



        //同意协议
        rl_agree = view.findViewById(R.id.rl_agree);
        rl_agree.setOnClickListener(this);
        iv_agree = view.findViewById(R.id.iv_agree);
        iv_no_agree = view.findViewById(R.id.iv_no_agree);
        // Sets the tick icons of the new popup from the current IsAgree value before it is shown.
        updateAgree();

        bt_cancel = view.findViewById(R.id.bt_cancel);
        bt_agree = view.findViewById(R.id.bt_agree);
        // Both buttons are handled by this activity's onClick, in the bt_cancel and bt_agree
        // cases.
        bt_cancel.setOnClickListener(this);
        bt_agree.setOnClickListener(this);
        pop.show_CENTER();



    }

    private void agree() {
        iv_agree.setVisibility(View.VISIBLE);
        iv_no_agree.setVisibility(View.GONE);
    }
    private void no_agree() {
        iv_agree.setVisibility(View.GONE);
        iv_no_agree.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderResult(MallOrderBean mallOrderBean) {
        // A null order code counts as failure; otherwise WeChat payment starts with the user id,
        // the order code and the tier price.
        if(mallOrderBean.getOrdercode()==null) {
            ToastUtlis.ToastShow_Short(this,"订单生成失败");
        }else {
            //生成订单成功 发送支付请求
            PayManage.getPayManage().WeiXinPay(
                    UserInfomation.userId,
                    mallOrderBean.getOrdercode(),
                    vipBean.getPrice());
        }
    }

    @Override
    public void showAddressResult(AllAddressBean allAddressBean) {
        // A null count is treated as having no address data: a toast is shown and no default
        // address is chosen.
        if(allAddressBean.getCount()==null){
            ToastUtlis.ToastShow_Short(this,"无需重复购买"+vipBean.getRoleName());
            return;
        }
        // The first address with isdefault "1" is used. If none matches, the prompt text is shown
        // and addressBean stays null until the user picks one.
        for (AddressBean a:allAddressBean.getAddressList()){
            if(a.getIsdefault().equals("1")){
                addressBean = a;
                object.setVariable(24,addressBean);
                object.executePendingBindings();
                return;//找到默认地址直接结束循环
            }
        }
        choiceAddressTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(Throwable throwable) {
        Log.e("personalvipOrderError",String.valueOf(throwable.getMessage()));
    }

    //订单生成支付成功回调方法
    @Override
    public void onEvent(String action) {
        // Only this exact action string counts. Vip_1 sets the static role to "2" and Vip_2 sets
        // it to "3", and both store the tier name before the screen closes.
        if(action.equals("支付成功")){
            if(vipType.equals("Vip_1")){
                UserInfomation.rolenum = "2";
                UserInfomation.rolename = vipBean.getRoleName();
            }else if (vipType.equals("Vip_2")){
                UserInfomation.rolenum = "3";
                UserInfomation.rolename = vipBean.getRoleName();
            }
            finish();
        }
    }
}

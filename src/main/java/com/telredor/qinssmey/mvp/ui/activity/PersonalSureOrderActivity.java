/*
 * Shows an order confirmation screen for one product passed in the launching Intent. The user
 * picks a quantity, a delivery address and a payment method, and can optionally cover part of the
 * price with a coin balance; the order is then created and paid through the WeChat Pay SDK. init
 * reads the extras and builds four presenters, and their callbacks update the shared fields
 * addressBean, mbCount and the price totals. The quantity watcher, the coin switch and init all
 * recompute totals through setProData. Submitting creates the order, whose result requests a
 * prepay, whose result launches the SDK payment; the "支付成功" event then closes the screen.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.StateConstant;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalCreateOrderComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalGetMbComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalShowAddressComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerWeiXinComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalCreateOrderModule;
import com.telredor.qinssmey.mvp.di.module.PersonalGetMbModule;
import com.telredor.qinssmey.mvp.di.module.PersonalShowAddressModule;
import com.telredor.qinssmey.mvp.di.module.WeiXinModule;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.AllAddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.MallOrderBean;
import com.telredor.qinssmey.mvp.model.entity.personal.MbCountBean;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;
import com.telredor.qinssmey.mvp.model.entity.personal.WXPayBean;
import com.telredor.qinssmey.mvp.ui.common.BaseBindingActivity;
import com.telredor.qinssmey.mvp.ui.util.NetWorkStateUtil;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.text.DecimalFormat;
import java.util.Iterator;

public class PersonalSureOrderActivity extends BaseBindingActivity implements PersonalContract.ShowAddressView, PersonalContract.GetMbCountView, PersonalContract.WeiXinView, PersonalContract.CreateOrderView {

    private ImageView proImageView;
    private TextView proTitle;
    private TextView proPrice;
    private TextView proNumberTv;
    /**
     * Amount to pay: the subtotal minus minuMb while the deduction switch is on; sent as the paid
     * amount and as the WeChat prepay amount.
     */
    private double allPrice;//总价钱
    /**
     * Subtotal before any deduction, number × singlePrice; sent to createOrder as the order total.
     */
    private double summoney;//当前选择的商品总价
    private TextView addNumberTv;
    private TextView minuNumberTv;
    private EditText realNumberEt;
    /**
     * Kept in step with realNumberEt by its text watcher; the add and minus buttons offset from
     * this value.
     */
    private int number;//当前选择数量
    private TextView smallnumberTv;
    private TextView smallpriceTv;
    /**
     * Unit price rounded to two decimals in init, the base of every total.
     */
    private double singlePrice;
    private PersonalContract.ShowAddressPresenter showAddressPresenter;
    /**
     * Null until a default address arrives or the picker returns one; submitOrder refuses to
     * proceed while it is null.
     */
    private AddressBean addressBean;
    private TextView choiceAddressTv;
    private LinearLayout choiceMoreAddressLl;
    private RelativeLayout choiceAddressRl;
    private TextView realPice;
    private CheckBox weixinCb;
    private CheckBox aliCb;
    private Button submit;
    private RelativeLayout dikouRl;
    private TextView dikouTv;
    private SwitchCompat switchCompat;
    private PersonalContract.GetMbCountPresenter getMbCountPresenter;
    /**
     * User's coin balance; stays 0 until showMbCount sets it, and is checked against minuMb when
     * the switch is turned on.
     */
    private int mbCount;
    /**
     * Coins usable for the deduction; starts at the product's offset and is capped to the whole
     * subtotal by setProData.
     */
    private int minuMb = 0;
    private boolean isMinu;
    private PersonalContract.WeiXinPresenter weiXinPresenter;
    private PersonalContract.CreateOrderPresenter createOrderPresenter;
    private LinearLayout title_bar;
    private String title;
    private String image;
    private String price;
    private ProBean probean;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_sure_order;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        realPice = findViewById(R.id.personal_sure_order_submit_price);
        choiceAddressTv = findViewById(R.id.choice_address);
        choiceMoreAddressLl = findViewById(R.id.choice_more_address);
        proImageView = findViewById(R.id.personal_sure_order_imageview);
        proNumberTv = findViewById(R.id.number);
        proTitle = findViewById(R.id.personal_sure_order_detail_tv);
        weixinCb = findViewById(R.id.personal_sure_order_checkweixin);
        aliCb = findViewById(R.id.personal_sure_order_checkalipay);
        proPrice = findViewById(R.id.price);
        addNumberTv = findViewById(R.id.buy_add);
        minuNumberTv = findViewById(R.id.buy_minus);
        realNumberEt = findViewById(R.id.buy_number);
        smallnumberTv = findViewById(R.id.smallnumber);
        smallpriceTv = findViewById(R.id.smallprice);
        switchCompat = findViewById(R.id.dikou_switch);
        submit = findViewById(R.id.personal_sure_order_submit);
        dikouTv = findViewById(R.id.dikou_text);
        dikouRl = findViewById(R.id.dikou_Rl);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"确认订单",false,null);
        // The extras "proBean", "price", "number" and "image" come from the caller; "number" and
        // the product's offset must be integer strings, or Integer.valueOf throws.
        probean = (ProBean) getIntent().getSerializableExtra("proBean");
        price = getIntent().getStringExtra("price");
        // Rounds the product price to two decimals, e.g. "19.9" formats as "19.90" and parses back
        // to 19.9.
        singlePrice = Double.valueOf((new DecimalFormat("#.00").format(Double.valueOf(probean.getProPrice()))));
        number = Integer.valueOf(getIntent().getStringExtra("number"));
        image = getIntent().getStringExtra("image");
        minuMb=Integer.valueOf(probean.   getProMbOffset());
        // Each presenter comes from its own Dagger component whose module gets this activity as
        // the view, so all four presenters call back into this class.
        showAddressPresenter = DaggerPersonalShowAddressComponent.builder()
                .personalShowAddressModule(new PersonalShowAddressModule(this)).build().getPresenter();
        getMbCountPresenter = DaggerPersonalGetMbComponent.builder().
                personalGetMbModule(new PersonalGetMbModule(this)).build().getPresenter();
        weiXinPresenter = DaggerWeiXinComponent.builder().weiXinModule(new WeiXinModule(this))
                .build().getPresenter();
        createOrderPresenter = DaggerPersonalCreateOrderComponent.builder().personalCreateOrderModule(new PersonalCreateOrderModule(this))
                .build().getPresenter();
        // The deduction row is shown, and the coin balance requested, only when the product allows
        // a non-zero offset.
        if(!probean.getProMbOffset().equals("0")){
            dikouRl.setVisibility(View.VISIBLE);
            setProData(number);
            if(NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(getMbCountPresenter)!=null){
                getMbCountPresenter.getMbCountPresenter(UserInfomation.userId);
            }
        }
        // Without the connectivity flag no address is loaded, so the user must pick one before
        // submitting.
        if (StateConstant.NetWork_Connect) {
            showAddressPresenter.showAddress(UserInfomation.userId);
        }else {
            ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this,"网络连接异常，请检查网络是否连接");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, including after the address picker;
        // once the text watcher is attached, setting realNumberEt below reruns it, which
        // recomputes the totals from number.
        realPice.setText(price);
        proNumberTv.setText("x" + number);
        Glide.with(PersonalSureOrderActivity.this).
                load(BaseAppliction.getImageHost() + image).into(proImageView);
        realNumberEt.setText("" + number);
        // Pushes the product into the data binding and flushes it at once, so the bound views show
        // it before drawing.
        object.setVariable(22,probean);
        object.executePendingBindings();
    }

    @Override
    protected void setListeners() {
        choiceAddressTv.setOnClickListener(this);
        choiceMoreAddressLl.setOnClickListener(this);
        submit.setOnClickListener(this);
        weixinCb.setOnClickListener(this);
        aliCb.setOnClickListener(this);
        addNumberTv.setOnClickListener(this);
        minuNumberTv.setOnClickListener(this);
        // Turns every change to the quantity text, whether typed or set by setNumberEt, into
        // number and fresh totals.
        realNumberEt.addTextChangedListener(new TextWatcher() {
            int length = 0;
            int location = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                length = s.length();
                location = realNumberEt.getSelectionStart();
                // Empty text is replaced by "1", which reruns this watcher with "1" and takes the
                // last branch.
                if(s.toString().equals("")){
                    realNumberEt.setText("1");
                    number=1;
                    realNumberEt.setSelection(s.length());
                }else if (
                        Integer.valueOf(s.toString())>=
                                Integer.valueOf(probean.getProCountTotal())){
                    // Above stock, e.g. stock 5 and input 8, the user sees a toast and the text
                    // becomes "5"; that reruns the watcher, which hits the equal case and sets
                    // number to 5 without a toast.
                    if(Integer.valueOf(s.toString()).intValue()>
                            Integer.valueOf(probean.getProCountTotal()).intValue()) {
                        ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this,"商品库存只有"+probean.getProCountTotal());
                        realNumberEt.setText(probean.getProCountTotal());
                    }
                    number=Integer.valueOf(probean.getProCountTotal());
                }else{
                    number=Integer.valueOf(s.toString());
                }
                // Every branch ends here, so the labels always match the quantity just stored.
                setProData(number);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView , boolean isChecked) {
                // Turning the switch on with too few coins, e.g. balance 3 against minuMb 5, shows
                // a toast and unchecks it; the uncheck fires this listener again and recomputes
                // without the deduction.
                if(isChecked){
                    if((mbCount -minuMb)<0){
                        ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this, "您的美币数量不足");
                        switchCompat.setChecked(false);
                    }else{
                        setProData(number);
                    }
                }else{
                    setProData(number);
                }
            }
        });
    }

    /**
     * 根据商品数量计算金额
     * @param number 当前选择数量
     */
    private void setProData(int number){
        // Stores the quantity in the field so the add/minus buttons and submitOrder see it.
        this.number = number;
        DecimalFormat decimalFormat=new DecimalFormat("#.00");
        // Both totals start as the subtotal; only allPrice is reduced below.
        allPrice = number * singlePrice;
        summoney = number * singlePrice;
        // Caps the deduction at the subtotal. With offset 10 and unit 3.00: 2 items give 6 ≤ 10,
        // so minuMb becomes 6; 5 items give 15 > 6, so it resets to 10. The cast truncates, e.g. a
        // 2.55 subtotal gives minuMb 2.
        if(allPrice <= minuMb){
            minuMb = (int) allPrice;
        }else {
            minuMb=Integer.valueOf(probean.getProMbOffset());
        }
        // The label uses the same number for coins and yuan, so one coin offsets one yuan.
        dikouTv.setText("可用"+minuMb+"美币抵扣"+minuMb+"元");
        // The subtotal label is set before the deduction, so it always shows the full amount.
        smallpriceTv.setText("￥"+decimalFormat.format(allPrice));
        // The deduction applies only while the switch is on, e.g. 15.00 − 10 = 5.00.
        if(switchCompat.isChecked()){
            allPrice -= minuMb;
        }
        // Zero is special-cased because the pattern "#.00" formats 0 as ".00".
        String s = allPrice==0?"0.00":decimalFormat.format(allPrice);
        proNumberTv.setText("x" + number);
        smallnumberTv.setText("共"+number+"件商品，小计:");
        realPice.setText("￥"+s);
    }
    /**
     * Clamps the requested quantity to 1..stock, e.g. minus at 1 asks for 0 and stays 1; writing
     * the text lets the watcher update number and the totals.
     */
    private void setNumberEt(int number){
        if(number<=0){
            number =1;
        }else if(number>Integer.valueOf(probean.getProCountTotal())){
            number = Integer.valueOf(probean.getProCountTotal());
        }
        realNumberEt.setText(""+number);
    }
    @Override
    public void onClick(View v) {
        // Both address views open the same picker with request code 291, which onActivityResult
        // matches.
        switch (v.getId()){
            case R.id.choice_address://选择收货地址
                ActivityUtils.skipActivityForResult(PersonalSureOrderActivity.this,
                        PersonalChoiceAddressActivity.class,null,291);

                break;
            case R.id.choice_more_address://选择收货地址
                ActivityUtils.skipActivityForResult(PersonalSureOrderActivity.this,
                        PersonalChoiceAddressActivity.class,null,291);

                break;
            case  R.id.buy_add:
                setNumberEt(number+1);

                break;
            case  R.id.buy_minus:
                setNumberEt(number-1);

                break;
            case R.id.personal_sure_order_checkalipay: //选择支付宝
                weixinCb.setChecked(false);
                aliCb.setChecked(true);

                break;
            case R.id.personal_sure_order_checkweixin:  //选择微信
                weixinCb.setChecked(true);
                aliCb.setChecked(false);

                break;
            case R.id.personal_sure_order_checkyue:
                weixinCb.setChecked(false);
                aliCb.setChecked(false);

                break;
            case R.id.personal_sure_order_submit:
                 submitOrder();

                break;
            default:

                break;
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Only an address plus WeChat checked with Alipay unchecked creates an order; any other
        // payment combination shows the pick-payment toast.
        if (addressBean == null) {
            ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this, "请选择收货地址");
        } else if(weixinCb.isChecked()&&!aliCb.isChecked()) {
            if (weixinCb.isChecked() ) {
                // Amounts go as strings built with "" + double, e.g. "15.0". The coin count is
                // sent only while the switch is on, otherwise "0".
                createOrderPresenter.createOrder(UserInfomation.userId,
                        addressBean.getConsignee(),
                        addressBean.getDetailsaddress(),
                        addressBean.getPhone(),
                        "" + number,
                        probean.getProId(),
                        "" + summoney,
                        "" + allPrice,
                        switchCompat.isChecked() == true ? "" + minuMb : "0");
            } else if (aliCb.isChecked()) {
            }
        }else {
            ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this, "请选择付款方式");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 273 from the picker is accepted; its extras must hold "addressbean".
        // The choose-address prompt is then hidden.
        if(requestCode==291){
            if(resultCode==273) {
                addressBean = (AddressBean) data.getExtras().getSerializable("addressbean");
                // Binds the picked address into the layout and flushes the binding immediately.
                object.setVariable(7,addressBean);
                object.executePendingBindings();
                choiceAddressTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showAddressResult(AllAddressBean allAddressBean) {
        // Takes the first address flagged isdefault "1" and returns. If there is none, or the
        // count is null, the choose-address prompt is shown instead.
        if (allAddressBean.getCount()!= null) {
            //设置默认地址
            for (AddressBean addressbean : allAddressBean.getAddressList()) {
                if (addressbean.getIsdefault().equals("1")){
                    addressBean = addressbean;
                    object.setVariable(7,addressBean);
                    object.executePendingBindings();
                    return;
                }
            }
            choiceAddressTv.setVisibility(View.VISIBLE);
        }else{
            choiceAddressTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMbCount(MbCountBean mbCountBean) {
        // A null isforbidden field is treated as a zero balance; otherwise virtualcoin is used.
        if(mbCountBean.getIsforbidden()==null){
            mbCount = 0;
        }else {
            mbCount = mbCountBean.getVirtualcoin();
        }
    }

    @Override
    public void showOrderResult(MallOrderBean mallOrderBean) {
        // A missing order code is reported as a server failure. Otherwise a prepay is requested
        // for the order with the post-deduction amount.
        if(mallOrderBean.getOrdercode()==null){
            ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this,"服务器连接失败");
        }else {
            weiXinPresenter.weixin(UserInfomation.userId,mallOrderBean.getOrdercode(),""+allPrice);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // Besides logging and a toast, makes the submit button stop taking clicks for the rest of
        // this screen's life.
        Log.e("personalsureOrderError", String.valueOf(throwable.getMessage()));
        submit.setClickable(false);
        ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this,"服务器连接失败");
    }

    @Override
    public void result(WXPayBean wxPayBean) {
        // A null appid is reported as unreachable. Otherwise the prepay fields are copied into a
        // PayReq and sent through the app-wide IWXAPI; the outcome arrives later through onEvent.
        if (wxPayBean.getAppid() == null){
            ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this,"连接不到服务器");
        }else {
            IWXAPI wxApi = BaseAppliction.getMsgApi();

            PayReq req = new PayReq();
            req.appId = wxPayBean.getAppid();
            req.partnerId = wxPayBean.getPartnerid();
            req.prepayId = wxPayBean.getPrepayid();
            req.nonceStr = wxPayBean.getNoncestr();
            req.timeStamp = wxPayBean.getTimestamp();
            req.packageValue = wxPayBean.getPackageValue();
            req.sign = wxPayBean.getPaySign();
            wxApi.sendReq(req);
        }
    }

    @Override
    public void error(Throwable e) {
        // Errors from the WeChat presenter only log and show a toast; submit stays clickable.
        Log.e("mallsureOrderOnerror", String.valueOf(e.getMessage()));
        ToastUtlis.ToastShow_Short(PersonalSureOrderActivity.this,"服务器连接失败");
    }
    /**
     * Only the "支付成功" action closes the screen; any other action is ignored.
     */
    @Override
    public void onEvent(String action){
        //支付成功
        if(action.equals("支付成功")){
            finish();
        }
    }
}

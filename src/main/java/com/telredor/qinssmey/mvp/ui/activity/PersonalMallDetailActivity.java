/*
 * Shows one product's detail page and a bottom popup where the buyer picks a quantity before
 * moving on to order confirmation. init reads the product id from the intent, builds the
 * presenters through Dagger components and requests the detail. showProDetailResult then stores
 * the bean, unit price and stock, and fills the data binding, the popup thumbnail and the banner.
 * The popup's quantity field is kept in step by the text watcher and by addByNumber, which both
 * write byNumber and the total price text. init and setListeners use the views that findViews
 * looks up, so findViews has to run first.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerBannerComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalMallDetailComponent;
import com.telredor.qinssmey.mvp.di.module.BannerModule;
import com.telredor.qinssmey.mvp.di.module.PersonalMallDetailModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;
import com.telredor.qinssmey.mvp.ui.common.BaseBindingActivity;
import com.telredor.qinssmey.mvp.ui.util.NetWorkStateUtil;
import com.telredor.qinssmey.mvp.ui.util.StatusBarUtil;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalMallDetailActivity extends BaseBindingActivity implements PersonalContract.GetProDetailView, HomePageContract.BannerView {
    private TextView oldPrice;
    private Button collect;
    private Button byNow;
    private LinearLayout back;
    private LinearLayout share;
    private TextView realPrice;
    private Banner banner;

    private  View bySureView;
    private PopupWindowCustom bySurePopup;

    private ImageView orderImage;
    private ImageView orderCancel;
    private TextView orderAdd;
    private TextView orderPrice;
    private TextView orderNumber;
    private TextView orderSub;
    private Button orderBySure;
    private EditText orderBynumber;

    private String proId;
    private String proImage;
    private ProBean proBean;
    /**
     * Unit price parsed from the bean's price string; it stays 0 until the detail arrives, so any
     * total computed before then is 0.
     */
    private  double byPrice;
    /**
     * Current quantity in the popup, shared by the text watcher, addByNumber and the confirm
     * button.
     */
    private  int byNumber;
    /**
     * Stock taken from the detail and used as the upper bound for the quantity; it is 0 until the
     * detail arrives.
     */
    private int proCountTotal;

    private LinearLayout title_bar;

    private ViewDataBinding dataBinding;

    private PersonalContract.GetProDetailPresenter getProDetailPresenter;
    private HomePageContract.BannerPresenter bannerPresenter;


    @Override
    protected int setContentLayout() {
        return R.layout. activity_personal_mall_detail;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.personal_mall_detail_title_bar);
        oldPrice = findViewById(R.id.personal_mall_detail_old_price);
        collect = findViewById(R.id.collect);
        byNow = findViewById(R.id.bynow);
        back = findViewById(R.id.personal_mall_detail_back);
        share = findViewById(R.id.personal_mall_detail_share);
        realPrice = findViewById(R.id.personal_mall_detail_price);
        banner = findViewById(R.id.mall_detail_banner);
        // The popup content is inflated apart from the activity layout, so its children are looked
        // up on bySureView rather than on the activity.
        bySureView = View.inflate(this,R.layout.popupwindow_personal_detail_sure_order,null);
        orderImage = bySureView.findViewById(R.id.buy_usericon);
        orderCancel = bySureView.findViewById(R.id.buy_delete);
        orderAdd = bySureView.findViewById(R.id.buy_minus);
        orderPrice = bySureView.findViewById(R.id.buy_price);
        orderNumber = bySureView.findViewById(R.id.buy_repertory);
        orderSub = bySureView.findViewById(R.id.buy_add);
        orderBySure = bySureView.findViewById(R.id.buy_sure);
        orderBynumber = bySureView.findViewById(R.id.buy_number);
        // Seeds the quantity from the layout's starting text, which must be numeric because
        // Integer.parseInt throws on empty or non-digit text.
        byNumber = Integer.parseInt(orderBynumber.getText().toString());

        // Keeps the base class binding so showProDetailResult can push the bean into the layout.
        dataBinding = object;
    }

    @Override
    protected void init() {

        StatusBarUtil.setNaviBarPaddingTop(this,title_bar);
        proId =getIntent().getStringExtra("proid");

        oldPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );


        // indicator style and position
        banner.setBannerStyle(1);
        banner.setIndicatorGravity(6);
        // Each banner slide stays for 3000 ms before moving on.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);

        // The popup is built once here and reused for every tap on the buy button.
        bySurePopup = new PopupWindowCustom(this,bySureView,true,false);


            bannerPresenter = DaggerBannerComponent.builder()
                    .bannerModule(new BannerModule(this))
                    .build().getPresenter();

            getProDetailPresenter = DaggerPersonalMallDetailComponent.builder()
                    .personalMallDetailModule(new PersonalMallDetailModule(this))
                    .build().getPresenter();

            // The presenters are built before this check, but without an id no request is sent, so
            // proBean stays null and the confirm button only shows the network toast.
            if(proId == null){
                ToastUtlis.ToastShow_Short(this,"商品下架");
                return;
            }

        // The detail is requested only when the helper returns a non-null value for this
        // presenter; otherwise the page stays unfilled.
        if (NetWorkStateUtil.getNetWorkStateUtil().getPresenterNetWork(getProDetailPresenter) != null){
            getProDetailPresenter.getProDetail(proId);
        }


    }

    @Override
    protected void setListeners() {
        collect.setOnClickListener(this);
        byNow.setOnClickListener(this);
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        orderCancel.setOnClickListener(this);
        orderAdd.setOnClickListener(this);
        orderSub.setOnClickListener(this);
        orderBySure.setOnClickListener(this);


        orderBynumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number;
                // Calling setText inside onTextChanged runs this watcher again with "1", which
                // takes the else branch and sets byNumber to 1; the next line then replaces the
                // price with the unformatted unit price.
                if (s.toString().equals("") || Integer.valueOf(s.toString()) < 1){
                    orderBynumber.setText("1");
                    orderPrice.setText("\uffe5" + byPrice);

                }else{
                    // Puts the caret at the end, so text rewritten by this watcher keeps the
                    // cursor after the last digit.
                    orderBynumber.setSelection(s.length());
                    number  = Integer.valueOf(s.toString());
                    // Clamps to stock, but a value of 1 is always kept even when stock is 0. With
                    // stock 5, typing 8 rewrites the field to "5", which runs the watcher again
                    // with 5.
                    if(number > proCountTotal && number > 1){
                        number = proCountTotal;
                        orderBynumber.setText(number + "");
                    }
                    byNumber =number;
                    // The pattern "#.00" always prints two decimals and omits a leading zero, so a
                    // unit price of 0.25 times 2 shows as ".50".
                    orderPrice.setText("\uffe5"+new DecimalFormat("#.00").format(byPrice * byNumber));
                }

            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.personal_mall_detail_back:
                ActivityUtils.break_off();
                break;
            case R.id.bynow:
                if(bySurePopup !=null){
                    bySurePopup.show_BOTTOM(v);
                }
                break;
            case R.id.buy_add:
                addByNumber(R.id.buy_add);
                break;
            case R.id.buy_minus:
                addByNumber(R.id.buy_minus);
                break;
            case R.id.buy_delete:
                bySurePopup.dismiss();
                break;
            case R.id.buy_sure:
                bySurePopup.dismiss();
                // Hides the soft keyboard that the quantity field may have opened, now that the
                // popup has closed.
                InputMethodManager im = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
                }


                // proBean is null when the detail never arrived or came back without a product id.
                if (proBean == null) {
                    ToastUtlis.ToastShow_Short(this,"网络出现问题");
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("proBean",proBean);
                // The price is passed as the displayed text, currency sign included, so the next
                // screen receives that string and not a number.
                bundle.putString("price",orderPrice.getText().toString());
                bundle.putString("number",byNumber + "");
                bundle.putString("image",proImage);
                bundle.putString("title",proBean.getProName());
                ActivityUtils.skipActivity(PersonalSureOrderActivity.class,bundle);
                break;
            default:
                break;
        }
    }


    /**
     * Steps the quantity up or down by one and refreshes the field and the total. The current
     * price text must hold the currency sign followed by a number, or element 1 of the split is
     * missing.
     */
    private void addByNumber(int id){
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String[] OriginalPrice = orderPrice.getText().toString().split("\uffe5");
        double changePrice = Double.parseDouble(OriginalPrice[1]);
        switch(id){
            case R.id.buy_add:
                byNumber ++;
                changePrice = byPrice * byNumber;
                break;
            case R.id.buy_minus:
                byNumber --;
                changePrice = byPrice * byNumber;
                break;
            default:
                break;
        }

        // Out-of-range counts are clamped without touching the views. With stock 3 and count 3, a
        // tap on add gives 4, which is set back to 3 while the texts stay as they are. Only
        // in-range counts are written back, and that setText runs the watcher, which writes the
        // same formatted total again.
        if(byNumber <= 0){
            byNumber = 1;
        }else {
            if (byNumber > proCountTotal) {
                byNumber = proCountTotal;
            } else {
                orderBynumber.setText("" + byNumber);
                orderPrice.setText("\uffe5" + decimalFormat.format(changePrice));
            }
        }

    }

    @Override
    public void showProDetailResult(ProBean proBean) {
        // A bean without a product id is treated as a failed load, and nothing on the page
        // changes.
        if(proBean.getProId() == null){
           ToastUtlis.ToastShow_Short(this,"网络出现问题");
        }else{
            this.proBean = proBean;
            // The stock string is shown as it is and then parsed, so a non-numeric stock value
            // throws here after the text is already set.
            orderNumber.setText(proBean.getProCountTotal());
            proCountTotal = Integer.valueOf(proBean.getProCountTotal());

            orderPrice.setText("\uffe5"+proBean.getProPrice());
            byPrice = Double.valueOf(proBean.getProPrice());

            // Pushes the bean into the layout binding and applies it at once, rather than waiting
            // for the next frame.
            dataBinding.setVariable(11,proBean);
            dataBinding.executePendingBindings();
            // The image list is a single comma-separated string. An empty string splits into one
            // empty entry, while a string of only commas yields an empty array and skips the
            // images.
            String [] imagess = proBean.getImgUrls().split(",");
            if(imagess.length != 0){
                imageUrls = Arrays.asList(imagess);
                if(imageUrls.size()!=0){
                    // The first image becomes the popup thumbnail and is also passed on to the
                    // order screen.
                    proImage = imageUrls.get(0);
                    Glide.with(this)
                            .load(BaseAppliction.getImageHost() + proImage)
                            .into(orderImage);

                    // Each banner path is prefixed with the image host, and the placeholder is
                    // shown while loading and when loading fails.
                    banner.setImages(imageUrls)
                            .setImageLoader(
                                    new ImageLoader() {
                                        @Override
                                        public void displayImage(Context context, Object path, ImageView imageView) {
                                            Glide.with(context)
                                                    .load(BaseAppliction.getImageHost() + path)
                                                    .placeholder(R.mipmap.placeholder)
                                                    .error(R.mipmap.placeholder)
                                                    .into(imageView);
                                        }
                                    }).start();
                }
            }

            proTitle = proBean.getProName();

        }
    }

    private List<String> imageUrls = new ArrayList<String>();
    private  String proTitle;

    @Override
    public void showError(Throwable e) {
         // String.valueOf turns a null message into the text "null", so logging does not throw.
         Log.e("personalMallDeOnError",String.valueOf(e.getMessage()));
         ToastUtlis.ToastShow_Short(this,"网络出现问题");
    }

    @Override
    public void success(BannerBean bannerbean) {

    }
}

/*
 * Shows the signed-in user's QR code card and lets the user share it. On init it builds the
 * presenter through the Dagger component, with this activity as the view, and asks for the code by
 * the stored phone and user id. It fills the big avatar and the name at once, and the presenter
 * later calls back showQRCode or showError. showQRCode stores the full image URL that the share
 * button sends through the Umeng share panel, and onActivityResult passes results back to that
 * SDK.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalQRCodeComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalQRCodeModule;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalQRCodeBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.CustomUMShareListener;
import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class PersonalMaActivity extends BaseActivity implements PersonalContract.QRCodeView{
    private LinearLayout title_bar;
    private ImageView bigIcon;
    private ImageView qrCodeImage;
    private ImageView smallIcon;
    private TextView name;
    private TextView share;
    private PersonalContract.QRCodePresenter presenter;
    private String qrCodeUrl;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_ma;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        bigIcon = findViewById(R.id.ma_icon_big);
        smallIcon = findViewById(R.id.ma_icon);
        qrCodeImage = findViewById(R.id.ma_qrcode);
        name = findViewById(R.id.ma_name);
        share = findViewById(R.id.ma_share);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"我的二维码",false,null);
        // The module receives this activity, so the presenter reports back through showQRCode and
        // showError.
        presenter = DaggerPersonalQRCodeComponent.builder().personalQRCodeModule(new PersonalQRCodeModule(this)).build().getPresenter();
        presenter.getQRCode(UserInfomation.phone,UserInfomation.userId);
        Glide.with(this).load(UserInfomation.iconUrl).into(bigIcon);
        name.setText("我是："+UserInfomation.name);
    }

    @Override
    protected void setListeners() {
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ma_share:
                shared(qrCodeUrl);
                break;
        }
    }
    private void shared(String imageUrl) {
        // qrCodeUrl stays null until showQRCode gets a code, so tapping share before then does
        // nothing.
        if (imageUrl != null) {
            UMImage image = new UMImage(this, imageUrl);
            // The same UMImage object serves as its own thumbnail.
            UMImage thumb = image;
            image.setThumb(thumb);
            image.setTitle("我在安康等你！");
            image.setDescription("牵手你我，打造一个没有宫颈癌的世界");
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
            image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
            image.compressFormat = Bitmap.CompressFormat.PNG;//用户分享透明背景的图片
            // Opens the share board limited to these platforms, and CustomUMShareListener receives
            // the outcome.
            new ShareAction(this).withMedia(image)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA,
                            SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.TENCENT)
                    .setCallback(new CustomUMShareListener())
                    .open();
        }
    }

    /**
     *  展示二维码
     * @param qrCodeBean
     */
    @Override
    public void showQRCode(PersonalQRCodeBean qrCodeBean) {
        // A response without a code is treated like a network failure and leaves qrCodeUrl
        // unchanged.
        if (qrCodeBean.getPersoncode() == null) {
            ToastUtlis.ToastShow_Short(this,"网络出现问题，请稍后再试");
        } else {
            // The code is a path relative to the image host, so host plus the returned path gives
            // the URL that both Glide and shared() use.
            qrCodeUrl = BaseAppliction.getImageHost() + qrCodeBean.getPersoncode();
            Glide.with(this).load(qrCodeUrl).into(qrCodeImage);
            // The small avatar over the code is only loaded once the code itself arrives.
            Glide.with(this).load(UserInfomation.iconUrl).into(smallIcon);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share SDK needs the result from the platform app to finish the share and fire
        // the callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 加载错误
     * @param e
     */
    @Override
    public void showError(Throwable e) {
        ToastUtlis.ToastShow_Short(this,"网络连接出错");
    }
}

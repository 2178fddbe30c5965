/*
 * Collects a merchant application: five text fields, camera photos of both sides of an ID card,
 * and agreement to the rules. Submitting validates the input, then hands the front photo path to
 * PictureCompression.imageZoom. Each ImageEvent that follows appends an image key to objectKey.
 * The first event starts the back photo, and the second sends the application with both keys
 * through the presenter. isSubmit blocks repeat submits until a result or an error clears it, and
 * captureFlage records which side the pending camera shot belongs to.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.EventBusEntity.ImageEvent;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalUploadApplyComponent;
import com.telredor.qinssmey.mvp.di.module.PersonalUploadApplyModule;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.NetworkUtil;
import com.telredor.qinssmey.mvp.ui.util.ObtainPermissionUtil;
import com.telredor.qinssmey.mvp.ui.util.PictureCompression;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalMerchantApplyActivity extends BaseActivity implements PersonalContract.UploadApplyView {

    private LinearLayout title_bar;

    private PersonalContract.UploadApplyPresenter presenter;

    /**
     * Image keys in the order they arrive: the front photo, then the back photo. A new list is
     * created at each submit attempt, so events are expected only after upLoadApply has run.
     */
    private ArrayList<String> objectKey;
    private boolean isSubmit = false;

    private Button submitBtn;
    private TextView flowTv;
    private RelativeLayout identifyFrontRl;
    private RelativeLayout identifyBehindRl;
    private ImageView identifyBehindIv;
    private ImageView identifyForontIv;
    private EditText realNameEt;
    private EditText cardNumberEt;
    private EditText bankBumberEt;
    private EditText storeNameEt;
    private EditText storeAdressNameEt;
    private CheckBox agreeRule_cb;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_merchant_apply;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        submitBtn = findViewById(R.id.submit);
        flowTv = findViewById(R.id.flow);
        identifyFrontRl = findViewById(R.id.identify_front);
        identifyBehindRl = findViewById(R.id.identify_behind);
        identifyBehindIv = findViewById(R.id.identify_behind_image);
        identifyForontIv = findViewById(R.id.identify_front_image);
        realNameEt = findViewById(R.id.name_et);
        cardNumberEt = findViewById(R.id.papernumber_et);
        bankBumberEt = findViewById(R.id.banknumber_et);
        storeNameEt = findViewById(R.id.storename_et);
        storeAdressNameEt = findViewById(R.id.adress_et);
        agreeRule_cb = findViewById(R.id.agreerule_cb);
    }

    @Override
    protected void init() {

            initTitleBar(title_bar, "商家申请", true, new String[]{"帮助"});
            presenter = DaggerPersonalUploadApplyComponent.builder()
                    .personalUploadApplyModule(new PersonalUploadApplyModule(this))
                    .build().getPresenter();


        // The first entry of the base class's layouts list opens an introduction page titled with
        // the given string.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title","集团介绍");
                ActivityUtils.skipActivity(PersonalMoreDetailActivity.class,bundle);
            }
        });

    }

    @Override
    protected void setListeners() {
        submitBtn.setOnClickListener(this);
        flowTv.setOnClickListener(this);
        identifyBehindRl.setOnClickListener(this);
        identifyFrontRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.submit:
                // The network check comes before the pending check, so an offline tap never
                // reaches upLoadApply even when no submit is running.
                if(!NetworkUtil.isNetworkConnected(this)){
                    ToastUtlis.ToastShow_Short(this,"网络连接不可用");

                }else if(isSubmit){
                    ToastUtlis.ToastShow_Short(this,"正在提交");
                }else {
                    upLoadApply();
                }
                break;
            case R.id.flow:
                Bundle bundle = new Bundle();
                bundle.putString("title","申请加盟代理需求");
                ActivityUtils.skipActivity(PersonalMoreDetailActivity.class,bundle);
                break;
            case R.id.identify_front:
                // The flag is set after startCamera returns, but the photo only comes back later
                // in onActivityResult, so the flag is in place by then, including when the camera
                // starts after a permission prompt.
                startCamera();
                captureFlage = R.id.identify_front;
                break;
            case R.id.identify_behind:
                startCamera();
                captureFlage = R.id.identify_behind;
                break;
            default:
                break;
        }
    }

    private int captureFlage;

    private void startCamera(){
        PackageManager packageManager = getPackageManager();
        // On a device without any camera nothing happens, and no message is shown.
        boolean flage = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        if(flage){
            String [] perssions = new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // When this returns false, the camera starts only from onRequestPermissionsResult,
            // which handles request code 291.
            boolean permission = ObtainPermissionUtil.obtainPermission(this,perssions);
            if(permission){
                realStartCamera();
            }
        }
    }
    private File captureFile;
    private String imagePath;
    private void realStartCamera(){
        String falge = Environment.getExternalStorageState();
        boolean canCamera = falge.equals(Environment.MEDIA_MOUNTED);
        if(canCamera){
            File fileDirec = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The file name comes from the current time in milliseconds, so each capture normally
            // gets a new file; a file left with the same name is deleted first.
            imagePath = System.currentTimeMillis() + ".png";
            captureFile = new File(fileDirec,imagePath);
            if(captureFile.exists()){
                captureFile.delete();
            }
            try {
                captureFile.createNewFile();
            } catch (IOException e) {
                // A failed create is only printed, and the capture intent is still sent.
                e.printStackTrace();
            }

            Uri tokenUri = Uri.fromFile(captureFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Giving the file Uri as the output makes the camera write the full image to
            // captureFile, which onActivityResult reads afterwards.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,tokenUri);
            startActivityForResult(intent,273);
        }else {
            ToastUtlis.ToastShow_Short(this,"该设备无法拍照");
        }
    }

    private String name;
    private String storeAdress;
    private String storeName;
    private String cardNumber;
    private String bankNumber;

    /**
     * Copies the inputs into fields so that onEvent can send them once both image keys have
     * arrived. Checks run in order and only the first failure is shown: with the name filled and
     * the card number empty, only the card number toast appears. Only exactly empty text fails, so
     * a field of spaces passes.
     */
    private void upLoadApply(){
        name = realNameEt.getText().toString();
        cardNumber = cardNumberEt.getText().toString();
        bankNumber = bankBumberEt.getText().toString();
        storeName = storeNameEt.getText().toString();
        storeAdress = storeAdressNameEt.getText().toString();
        objectKey = new ArrayList<>();
        if(name.equals("")){
            ToastUtlis.ToastShow_Short(this,"请输入姓名");
        }else if(cardNumber.equals("")){
            ToastUtlis.ToastShow_Short(this,"请输入证件号");
        }else if(bankNumber.equals("")){
            ToastUtlis.ToastShow_Short(this,"请输入银行卡号");
        }else if(storeName.equals("")){
            ToastUtlis.ToastShow_Short(this,"请输入门店名称");
        }else if(storeAdress.equals("")){
            ToastUtlis.ToastShow_Short(this,"请输入门店地址");
        }else if(identifyFrontUri == null || identifyFrontUri.equals("")){
            ToastUtlis.ToastShow_Short(this,"请拍下您的身份证正面");
        }else if(identifyBehindUri == null || identifyBehindUri.equals("")){
            ToastUtlis.ToastShow_Short(this,"请拍下您的身份证反面");
        }else if(!agreeRule_cb.isChecked()){
            ToastUtlis.ToastShow_Short(this,"请同意成为商家的规则");
        }else {
            // Set before the upload starts, so further taps show the pending toast until
            // showApplyResult or showError clears it.
            isSubmit =true;
            PictureCompression pictureCompression = new PictureCompression();

            // The back photo follows once the front one's key has arrived, and the application
            // goes out with both keys, in that order (onEvent).
            pictureCompression.imageZoom(identifyFrontUri,"xianmeiclub");
            ToastUtlis.ToastShow(this,"正在提交");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 291){
            // Starts as true and is cleared by any denied entry, so an empty result array counts
            // as fully granted and the camera starts.
            boolean allPermissionGrande = true;
            for (int grantRe:grantResults){
                if(grantRe != PackageManager.PERMISSION_GRANTED){
                    allPermissionGrande = false;
                }
            }
            if(allPermissionGrande){
                realStartCamera();
            }else {
                ToastUtlis.ToastShow_Short(this,"权限开启失败，请手动开启");
            }
        }
    }

    private String identifyFrontUri;
    private String identifyBehindUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, such as a cancelled capture, leaves any earlier photo path in
        // place.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 273:
                    // Any flag other than the front id is treated as the back side.
                    if(captureFlage == R.id.identify_front){
                        identifyFrontUri = captureFile.getAbsolutePath();
                        Glide.with(this)
                                .load(captureFile)
                                .dontAnimate()
                                .into(identifyForontIv);
                    }else {
                        identifyBehindUri = captureFile.getAbsolutePath();
                        Glide.with(this)
                                .load(captureFile)
                                .dontAnimate()
                                .into(identifyBehindIv);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each outcome clears isSubmit so the user can try again. A null code is shown as a network
     * problem, "200" shows success and closes the screen, and any other code shows failure.
     */
    @Override
    public void showApplyResult(CodeBean codeBean) {
        if(codeBean.getCode() == null){
            ToastUtlis.ToastShow_Short(this,"网络出现状况");
            isSubmit = false;
        }else if(codeBean.getCode().equals("200")){
            ToastUtlis.ToastShow_Short(this,"申请成功");
            isSubmit = false;
            ActivityUtils.break_off();
        }else {
            ToastUtlis.ToastShow_Short(this,"申请失败");
            isSubmit = false;
        }
    }


    @Override
    public void showError(Throwable e) {
        ToastUtlis.ToastShow_Short(this,"网络连接出错");
        isSubmit = false;
    }

    /**
     * Runs on the main thread. The first key triggers the back photo, the second sends the
     * application, and any later events only grow the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageEvent event){
        objectKey.add(event.getImageUrl());
        if(objectKey.size() == 1){
            new PictureCompression().imageZoom(identifyBehindUri,"xianmeiclub");
        }else if(objectKey.size() == 2){
            // The front key is element 0 and the back key is element 1, because the back photo is
            // only started after the front key has arrived.
            presenter.uploadApply(name,
                    storeAdress,
                    storeName,
                    cardNumber,
                    bankNumber,
                    objectKey.get(0),
                    objectKey.get(1),
                    UserInfomation.userId);
        }
    }
}

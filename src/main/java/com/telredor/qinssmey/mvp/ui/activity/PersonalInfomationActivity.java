/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender and birthday. init fills
 * the fields from the stored PersonaDataBean through setData and data binding, then builds the
 * gender popup and the date picker. For an avatar, the permissions are checked, the image selector
 * opens, onActivityResult compresses the chosen file and raises isUploadImage, and onEvent sends
 * the update with the new image URL. Submit sends the same update call with the current fields.
 * showResult uses the two flags to tell the replies apart, stores the returned user data, posts a
 * PersonalChangeIconEvent, and closes the screen two seconds after a profile update succeeds.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.EventBusEntity.ImageEvent;
import com.telredor.qinssmey.app.EventBusEntity.PersonalChangeIconEvent;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.EventUtil;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalUpdateInfoConponent;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateInfoModule;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;
import com.telredor.qinssmey.mvp.ui.common.BaseBindingActivity;
import com.telredor.qinssmey.mvp.ui.util.GlideLoader;
import com.telredor.qinssmey.mvp.ui.util.ObtainPermissionUtil;
import com.telredor.qinssmey.mvp.ui.util.PictureCompression;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfomationActivity extends BaseBindingActivity implements PersonalContract.UpdatePersonalInfoView{
    private LinearLayout title_bar;
    private ImageView icon;
    private TextView birthdayTv,genderTv;
    private RelativeLayout gender,birth;
    private EditText nameEt;
    private Button submit;
    private View genderPopupView;
    private PopupWindowCustom genderPopupWindow;
    private PersonalContract.UpdatePersonalInfoPresenter updateInfoPresenter;
    private TimePickerView timePickerView;
    /**
     * Starts as the stored birthday and is replaced by the picker with a yyyy-MM-dd string.
     */
    private String birthDate;
    /**
     * Gender code: "1" for male, "2" for female. It comes from the stored sex and then from the
     * radio group.
     */
    private String genderDate;
    /**
     * Read from the stored data and sent back unchanged with every update.
     */
    private String ageDate;
    private String name;
    /**
     * Starts as the stored icon and is replaced by the URL carried in an ImageEvent.
     */
    private String iconUrl;
    private String phone;
    /**
     * True from the moment an image is picked until the next response reaches showResult or showError.
     * While true, submit is refused.
     */
    private boolean isUploadImage = false;
    /**
     * Set when a profile update is sent. It is cleared on error, on a null code and on a code
     * other than "200". After a "200" it stays true, so later submits are refused while the screen
     * closes.
     */
    private boolean isUpload = false;
    private RadioGroup genderRadiogroup;
    private ViewDataBinding binding;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_infomation;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        gender = findViewById(R.id.personal_gender_rl);
        birth = findViewById(R.id.personal_info_birth);
        nameEt = findViewById(R.id.personal_info_name_et);
        submit = findViewById(R.id.personal_info_submit);
        icon = findViewById(R.id.personal_info_image);
        birthdayTv = findViewById(R.id.personal_info_birthday);
        genderTv = findViewById(R.id.personal_info_gender);

        // The popup view is inflated in findViews so genderRadiogroup exists before setListeners
        // attaches its listener.
        genderPopupView = View.inflate(this,R.layout.popupwindow_personal_gender,null);
        genderRadiogroup = genderPopupView.findViewById(R.id.radiogroup);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"个人资料",false,null);
        updateInfoPresenter = DaggerPersonalUpdateInfoConponent.builder()
                .personalUpdateInfoModule(new PersonalUpdateInfoModule(this))
                .build().getPresenter();
        // binding must be assigned before setData, which writes the bean into it.
        binding = object;
        setData();
        genderPopupWindow = new PopupWindowCustom(this,genderPopupView,false,false);
        // The picker shows only year, month and day. Picking 5 March 1990 stores and shows
        // "1990-03-05".
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                birthDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                birthdayTv.setText(birthDate);
            }
        }).setCancelText("取消")
                .setSubmitText("确认")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }

    @Override
    protected void setListeners() {
        gender.setOnClickListener(this);
        birth.setOnClickListener(this);
        submit.setOnClickListener(this);
        icon.setOnClickListener(this);
        genderRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Checking a button updates both the label and the code. Any other id only closes
                // the popup.
                switch (checkedId){
                    case R.id.gender_male:
                        genderTv.setText("男");
                        genderDate = "1";
                        break;
                    case R.id.gender_female:
                        genderTv.setText("女");
                        genderDate = "2";
                        break;
                    default:break;
                }
                genderPopupWindow.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.personal_info_image:
                startSelect();
                break;
            case R.id.personal_gender_rl:
                // Only the female case is preselected. Otherwise the group keeps whatever check it
                // already had. Preselecting before showing keeps the listener from closing the popup.
                if(genderDate != null && genderDate.equals("2")){
                    genderRadiogroup.check(R.id.gender_female);
                }
                genderPopupWindow.show_CENTER(v);
                break;
            case R.id.personal_info_birth:
                timePickerView.show();
                break;
            case R.id.personal_info_submit:
                updateInfo();
                break;
            default:break;
        }
    }

    private void startSelect(){
        // Camera and external-storage permissions are both needed. When obtainPermission returns
        // false, nothing starts here.
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if(ObtainPermissionUtil.obtainPermission(this,permission)){
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 291:
                // Any denied entry shows the failure toast and stops. Only when every result is
                // granted does the selector open.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        ToastUtlis.ToastShow_Short(this,"开启相册失败");
                        return;
                    }
                }
                startCamera();
                break;
            default:
                break;
        }
    }

    private void startCamera(){
        // Single selection with a camera entry; pictures go under /ImageSelector/Pictures.
        ImageConfig imageConfig =
                new ImageConfig.Builder(new GlideLoader())
                        .singleSelect()
                        .showCamera()
                        .filePath("/ImageSelector/Pictures")
                        .build();
        ImageSelector.open(this,imageConfig);
    }

    private void updateInfo(){
        // The avatar flag is checked first, so its message wins when both uploads are pending.
        if(isUploadImage){
            ToastUtlis.ToastShow_Short(this,"正在提交头像");
        }else if (isUpload){
            ToastUtlis.ToastShow_Short(this,"正在提交个人信息");
        } else{
            String newName = nameEt.getText().toString().trim();
            // The name is trimmed, so input made only of spaces counts as empty and is refused.
            if(!newName.equals("") && newName != null){
                name = newName;
                isUpload = true;
                // Sends the current values of all fields, with the newly entered name.
                updateInfoPresenter.updatePersonalInfo(UserInfomation.userId,iconUrl,
                        ageDate,genderDate,birthDate,name);
            }else{
                ToastUtlis.ToastShow_Short(this,"名字不能为空");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1002 with RESULT_OK and data is handled. The first path in
        // "select_result" is used, and isUploadImage is raised before compression starts.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            String url = pathList.get(0);
            PictureCompression pictureCompression = new PictureCompression();
            ToastUtlis.ToastShow_Short(this,"正在提交头像");
            isUploadImage = true;
            pictureCompression.imageZoom(url,"xianmeiclub");
        }
    }

    private void setData(){
        PersonaDataBean personaDataBean = UserInfomation.getPersonaDataBean();
        iconUrl = personaDataBean.getIcon();
        name = personaDataBean.getNicename();
        // "男" maps to "1", and any other stored sex maps to "2".
        genderDate = personaDataBean.getSex().equals("男") ? "1" :"2";
        phone = personaDataBean.getPhone();
        birthDate = personaDataBean.getBirthday();
        ageDate = personaDataBean.getAge();
        genderTv.setText(personaDataBean.getSex());
        Glide.with(this).load(personaDataBean.getIcon()).placeholder(R.mipmap.defaulticon).dontAnimate().into(icon);

        binding.setVariable(15,personaDataBean);
        // Applies the bound bean at once instead of waiting for the next frame.
        binding.executePendingBindings();
    }
    @Override
    public void showResult(PersonalInformationBean informaionBean) {
        // Both update kinds arrive here, and isUploadImage tells them apart. A null code clears
        // both flags.
        if(informaionBean.getCode() == null){
            ToastUtlis.ToastShow_Short(this,"网络出现状况");
            isUploadImage = false;
            isUpload = false;
        }else{
            if(informaionBean.getCode().equals("200")){
                // On "200" the stored user data is replaced and the change event is posted, for
                // both avatar and profile replies.
                UserInfomation.setUserDate(informaionBean.getAu());
                EventUtil.post(new PersonalChangeIconEvent(informaionBean.getAu()));
                if(isUploadImage){
                    ToastUtlis.ToastShow_Short(this,"头像上传成功");
                }else{
                    ToastUtlis.ToastShow_Short(this,"正在更新个人信息");
                    // A profile update shows a progress toast. After 2000 ms it shows the success
                    // toast and closes the screen, unless the activity is already finishing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtlis.ToastShow_Short(PersonalInfomationActivity.this,"信息上传成功");
                            if(!PersonalInfomationActivity.this.isFinishing()){
                            ActivityUtils.break_off();
                            }
                        }
                    },2000);
                }
            }else{
                // Only isUpload is cleared here; isUploadImage is cleared after both branches.
                ToastUtlis.ToastShow_Short(this,"网络出现问题");
                isUpload = false;
            }
            // Cleared for every non-null code, so a failed avatar upload no longer blocks submit.
            isUploadImage = false;
        }
    }

    @Override
    public void showError(Throwable e) {
        // Clears both isUpload and isUploadImage.
        isUpload = false;
        isUploadImage = false;
        ToastUtlis.ToastShow_Short(this,"网络连接出错");
    }

    /**
     * Runs on the main thread, so Glide and the presenter are called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageEvent imageEvent){
        iconUrl = imageEvent.getImageUrl();
        Glide.with(this).load(imageEvent.getImageUrl()).into(icon);
        // isUploadImage is still true when this reply arrives, so showResult treats it as an
        // avatar upload. name is the last saved name, not unsaved text in the name field.
        updateInfoPresenter.updatePersonalInfo(UserInfomation.userId,iconUrl,
                ageDate,genderDate,birthDate,name);
    }
}

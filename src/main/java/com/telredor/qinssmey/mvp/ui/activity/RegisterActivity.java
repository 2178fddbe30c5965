/*
 * Handles sign-up: the user asks for an SMS code for an 11-character phone number, then submits
 * phone, password, invitation code and that code. One presenter requests the code and reports
 * through showResult(VerificationBean), which stores the returned code and the phone it was sent
 * to; checkInfo checks the typed values against them and calls the register presenter, whose reply
 * arrives in showResult(CodeBean). While a request is pending, a Handler counts down 60 seconds on
 * the send-code label and keeps it unclickable, and onDestroy cancels any pending ticks.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.di.component.DaggerLoginSendVerificationComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerRegisterComponent;
import com.telredor.qinssmey.mvp.di.module.LoginSendVerificationModule;
import com.telredor.qinssmey.mvp.di.module.RegisterModule;
import com.telredor.qinssmey.mvp.model.entity.Login.VerificationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.util.StringUtil;

public class RegisterActivity extends BaseActivity implements LoginContract.RegisterView,LoginContract.SendVerificationCodeView{

    private EditText et_phone;
    private EditText et_pass;
    private EditText et_invitation_code;
    private String passwd;
    private String phone;
    private String invitationCode;
    private EditText et_verification;
    private String verificationCode;
    private Button registe_btn;
    private TextView sendVerification_tv;
    private CheckBox cb_register;
    private TextView regeste_tv;
    private TextView privacy_tv;
    private LoginContract.RegisterPresenter registerPresenter;
    /**
     * Seconds left in the countdown; the tick prints it and then decrements it, so it ends at -1
     * after the label is restored.
     */
    private int time;
    private LoginContract.SendVirificationCodePresenter sendVirificationCodePresenter;
    /**
     * Code the server returned on the last successful request; null until one arrives, and
     * compared verbatim with the typed code.
     */
    private String requestVerificationCode;
    /**
     * Phone the stored code was sent to, set in the same step as requestVerificationCode so the
     * two always change together.
     */
    private String sendVerificationPhonoe;
    /**
     * A new Handler is created for each countdown and kept so the next send or onDestroy can clear
     * its pending ticks.
     */
    private Handler handler;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void findViews() {
        et_phone =  findViewById(R.id.registe_phonenumber);
        et_pass = findViewById(R.id.registe_pwd);
        et_invitation_code = findViewById(R.id.registe_ma);
        et_verification = findViewById(R.id.registe_yanzhengma);
        registe_btn = findViewById(R.id.registe_btn);
        sendVerification_tv = findViewById(R.id.tv_get_code);
        cb_register = findViewById(R.id.regist_cb);
        regeste_tv = findViewById(R.id.registe_agreement);
        privacy_tv = findViewById(R.id.privacy_agreement);
    }

    @Override
    protected void init() {
        // Passing this as the view routes the register reply to showResult(CodeBean) and failures
        // to showError.
        registerPresenter = DaggerRegisterComponent
                .builder()
                .registerModule(new RegisterModule(this))
                .build()
                .getPresenter();

        // Same activity is the view here too, so the code reply lands in the
        // showResult(VerificationBean) overload.
        sendVirificationCodePresenter = DaggerLoginSendVerificationComponent
                .builder()
                .loginSendVerificationModule(new LoginSendVerificationModule(this))
                .build()
                .getPresenter();

    }

    @Override
    protected void setListeners() {
        registe_btn.setOnClickListener(this);
        sendVerification_tv.setOnClickListener(this);
        regeste_tv.setOnClickListener(this);
        privacy_tv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The activity is the single click listener for all four views, and the view id picks the
        // action.
        switch (v.getId()) {
            case R.id.tv_get_code:
                sendVerification();
                break;
            case R.id.registe_btn:
                checkInfo();
                break;
            case R.id.registe_agreement:
                // Both agreement links open PersonalMoreDetailActivity and differ only in the
                // "title" extra they pass.
                Bundle bundle = new Bundle();
                bundle.putString("title","注册协议");
                ActivityUtils.skipActivity(PersonalMoreDetailActivity.class, bundle);
                break;
            case R.id.privacy_agreement:
                Bundle bundles = new Bundle();
                bundles.putString("title","隐私协议");
                ActivityUtils.skipActivity(PersonalMoreDetailActivity.class, bundles);
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerification(){
        //发送验证码
        phone = et_phone.getText().toString();

        // Only a non-empty 11-character number starts the countdown and the request; anything else
        // shows a toast and leaves the label clickable.
        if (!StringUtil.isNull(phone)&&phone.length()==11) {

            time = 60;
            sendVerification_tv.setClickable(false);

            // Clearing the old handler's queue keeps a previous countdown from ticking alongside
            // the new one.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // Trace: time starts at 60, so the first tick shows 60s and reschedules; the
                    // tick with time 1 shows 1s; the next sees 0, restores the plain label and
                    // clickability, and posts nothing more.
                    if (time > 0) {
                        sendVerification_tv.setText("获取验证码(" + time + "s)");
                        handler.postDelayed(this, 1000);
                    } else {
                        sendVerification_tv.setText("获取验证码");
                        sendVerification_tv.setClickable(true);
                    }

                    time--;
                }
            };

            // The first tick runs right away, and the countdown runs whether or not the code
            // request later succeeds.
            handler.post(runnable);
            sendVirificationCodePresenter.sendVerification(phone);
        }else {
            ToastUtlis.ToastShow_Short(this,"电话输入有误");
        }

    }

    /**
     * 检查信息正确性
     */
    private void checkInfo(){
        // Trimmed here, so surrounding spaces do not count toward the 11-character check.
        phone = et_phone.getText().toString().trim();
        passwd = et_pass.getText().toString();
        invitationCode = et_invitation_code.getText().toString();
        verificationCode = et_verification.getText().toString();
        // Checks run in a fixed order and stop at the first failure, so only one toast shows per
        // tap.
        if (StringUtil.isNull(phone)||phone.length()!=11){
            ToastUtlis.ToastShow_Short(this,"号码输入有误");
        }else if (StringUtil.isNull(passwd)){
            ToastUtlis.ToastShow_Short(this,"请输入密码");
        }else if(passwd.length()<6|| passwd.length()>16){
            ToastUtlis.ToastShow_Short(this,"密码的长度为6~16");
        }else if (!cb_register.isChecked()){
            ToastUtlis.ToastShow_Short(this,"请同意协议");
        }else if (StringUtil.isNull(verificationCode)||!verificationCode.equals(requestVerificationCode)){
            ToastUtlis.ToastShow_Short(this,"验证码输入有误");
        }else if (!sendVerificationPhonoe.equals(phone)){
            ToastUtlis.ToastShow_Short(this,"号码更改，请重新获取验证码");
        }else if (StringUtil.isNull(invitationCode)){
            ToastUtlis.ToastShow_Short(this,"请输入邀请码");
        }else {
            // The password is sent as its MD5Base32.MD5 digest, and only after every check above
            // has passed.
            registerPresenter.register(phone,MD5Base32.MD5(passwd),invitationCode);
        }
    }


    @Override
    public void showResult(CodeBean codeBean) {
        // A null code shows a network toast; codes other than 200, 400 and 404 show nothing.
        if (codeBean.getCode()==null){
            ToastUtlis.ToastShow_Short(this,"网络出现状况");
        }else{
            if (codeBean.getCode().equals("200")) {
                ToastUtlis.ToastShow_Short(this,"注册成功");
                Bundle bundle = new Bundle();
                bundle.putString("type","register");
                ActivityUtils.break_off();
            } else if (codeBean.getCode().equals("400")) {
                ToastUtlis.ToastShow_Short(this,"该号码已经注册");
            } else if (codeBean.getCode().equals("404")) {
                ToastUtlis.ToastShow_Short(this,"上级不存在");
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtlis.ToastShow_Short(this,"网络连接出错");
    }

    @Override
    public void showResult(VerificationBean verificationBean) {
        // The literal comes first so a null code compares false instead of throwing; on a non-200
        // reply the stored code and phone keep their earlier values.
        if ("200".equals(verificationBean.getCode())) {
            requestVerificationCode = verificationBean.getStr();
            sendVerificationPhonoe = phone;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops countdown ticks that would otherwise keep updating the label after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

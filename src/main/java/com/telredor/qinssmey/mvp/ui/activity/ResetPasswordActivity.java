/*
 * Resets a forgotten password after SMS verification: the user requests a code for a phone, then
 * enters the new password twice and the code. The send-code presenter's reply, in
 * showResult(VerificationBean), stores the returned code and the phone it went to. checkInfo
 * validates the input against those values and calls the reset presenter with an MD5-hashed
 * password; its reply comes back in showResult(CodeBean). A Handler-driven 60-second countdown
 * keeps the send label unclickable between requests, and onDestroy clears it.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.di.component.DaggerLoginResetPwdComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerLoginSendVerificationComponent;
import com.telredor.qinssmey.mvp.di.module.LoginResetPwdModule;
import com.telredor.qinssmey.mvp.di.module.LoginSendVerificationModule;
import com.telredor.qinssmey.mvp.model.entity.Login.VerificationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.util.StringUtil;

/**
 * Function:重设密码
 */

public class ResetPasswordActivity extends BaseActivity implements LoginContract.ForgetPasswordView,LoginContract.SendVerificationCodeView{

    private EditText phoneNumber_Et;
    private EditText pwd_Et;
    private EditText rePwd_Et;
    private EditText verification_Et;
    private Button sure_Btn;
    private LoginContract.ForgetPasswordPresenter forgetPasswordPresenter;
    private TextView sendVerrification_Tv;
    /**
     * Countdown seconds, printed and then decremented on each tick, and set back to 60 for each
     * new send.
     */
    private int time;
    private LoginContract.SendVirificationCodePresenter sendVirificationCodePresenter;
    /**
     * Code returned by the last successful request; stays null until one arrives.
     */
    private String requestVerificationCode;
    private String passwd;
    private String phone;
    private String verificaionCode;
    private String repasswd;
    /**
     * Phone that the stored code was requested for, assigned together with
     * requestVerificationCode.
     */
    private String sendVerificationPhone;
    /**
     * One Handler per countdown, kept so its queue can be cleared on resend or destroy.
     */
    private Handler handler;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void findViews() {
        phoneNumber_Et = findViewById(R.id.resetpwd_phonenumber);
        verification_Et = findViewById(R.id.resetpwd_yanzhengma);
        pwd_Et = findViewById(R.id.resetpwd_pwd);
        rePwd_Et = findViewById(R.id.reset_pwd_sure);
        sendVerrification_Tv = findViewById(R.id.sendverification_tv);
        sure_Btn = findViewById(R.id.resetpwd_btn);
    }

    @Override
    protected void init() {
        // Registers this activity as the reset view, so the reply reaches showResult(CodeBean) or
        // showError.
        forgetPasswordPresenter = DaggerLoginResetPwdComponent
                .builder()
                .loginResetPwdModule(new LoginResetPwdModule(this))
                .build()
                .getPresenter();

        // The send-code presenter reports to the showResult(VerificationBean) overload of this
        // same activity.
        sendVirificationCodePresenter = DaggerLoginSendVerificationComponent
                .builder()
                .loginSendVerificationModule(new LoginSendVerificationModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void setListeners() {
        sendVerrification_Tv.setOnClickListener(this);
        sure_Btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both clickable views share this listener and are told apart by id.
        switch (v.getId()){
            case R.id.sendverification_tv:
                startTime();
                break;
            case R.id.resetpwd_btn:
                checkInfo();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void startTime(){
        phone = phoneNumber_Et.getText().toString();
        // The code is requested only for a non-empty 11-character number; otherwise a toast shows
        // and nothing is scheduled.
        if (!StringUtil.isNull(phone)&&phone.length()==11){
            time = 60;
            sendVerrification_Tv.setClickable(false);
            // Clearing pending ticks first keeps two countdowns from running at once.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    // Trace from 60: ticks show 60s down to 1s, one second apart; the tick that
                    // sees 0 restores the label and clickability and posts nothing more.
                    if (time > 0) {
                        sendVerrification_Tv.setText("获取验证码(" + time + "s)");
                        handler.postDelayed(this, 1000);
                    } else {
                        sendVerrification_Tv.setText("获取验证码");
                        sendVerrification_Tv.setClickable(true);
                    }

                    time--;
                }
            };

            // The first tick runs at once, and the code request is sent right after the countdown
            // is scheduled.
            handler.post(runnable);
            sendVirificationCodePresenter.sendVerification(phone);
        }else {
            ToastUtlis.ToastShow_Short(this,"电话输入有误");
        }

    }

    /**
     * 检查信息的正确性
     */
    private void checkInfo(){
        // The phone is not trimmed here and is later compared as typed with the stored
        // sendVerificationPhone.
        phone = phoneNumber_Et.getText().toString();
        passwd = pwd_Et.getText().toString();
        repasswd = rePwd_Et.getText().toString();
        verificaionCode = verification_Et.getText().toString();

        // All four fields are checked for emptiness before any comparison, and the first failure
        // alone shows a toast.
        if (StringUtil.isNull(phone)){
            ToastUtlis.ToastShow_Short(this,"请输入电话");
        }else if (StringUtil.isNull(passwd)){
            ToastUtlis.ToastShow_Short(this,"请输入密码");
        }else if (StringUtil.isNull(repasswd)){
            ToastUtlis.ToastShow_Short(this,"请重新输入密码");
        }else if (StringUtil.isNull(verificaionCode)){
            ToastUtlis.ToastShow_Short(this,"请输入验证码");
        }else if (!passwd.equals(repasswd)){
            ToastUtlis.ToastShow_Short(this,"两次输入密码不一致");
        }else if (passwd.length()<6|| passwd.length()>16){
            ToastUtlis.ToastShow_Short(this,"密码的长度为6~16");
        }else if ("".equals(requestVerificationCode)||!(phone.equals(sendVerificationPhone))){
            ToastUtlis.ToastShow_Short(this,"验证码失效");
            verification_Et.setText("");
        }else if (!verificaionCode.equals(requestVerificationCode)){
            ToastUtlis.ToastShow_Short(this,"验证码错误");
            verification_Et.setText("");
        }else {
            // The reset is sent only after every check passes, with the password as its
            // MD5Base32.MD5 digest.
            forgetPasswordPresenter.resetPwd(phone, MD5Base32.MD5(passwd));
        }

    }


    @Override
    public void showResult(CodeBean code) {

        // Null and non-200 codes both show a toast, but only 200 proceeds to break_off.
        if (code.getCode()==null){
            ToastUtlis.ToastShow_Short(this,"网络开小差了");
        } else if (code.getCode().equals("200")) {
            ToastUtlis.ToastShow_Short(this,"密码修改成功");
            Bundle bundle = new Bundle();
            bundle.putString("type","resetPwd");
            ActivityUtils.break_off();
        }else {
            ToastUtlis.ToastShow_Short(this,"网络开小差了，请稍后再试");
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtlis.ToastShow_Short(this,"网络连接出错");
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public void showResult(VerificationBean verificationBean) {

        // Only a 200 reply stores the code and phone; null or other codes show a toast and keep
        // the earlier stored values.
        if (verificationBean.getCode()==null) {
            ToastUtlis.ToastShow_Short(this, "网络出现问题 ");
        } else if (verificationBean.getCode().equals("200")){
            requestVerificationCode = verificationBean.getStr();
            sendVerificationPhone = phone;
        }else {
            ToastUtlis.ToastShow_Short(this,"修改失败，请稍后重试");
        }
    }
}

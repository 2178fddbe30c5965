/*
 * Changes the login password in two round trips. Tapping the code button asks the verification
 * presenter to send a code for UserInfomation.phone and starts a 60-second countdown thread whose
 * ticks reach verificationHandler on the main thread. When the reply arrives,
 * showResult(VerificationBean) keeps the code. Submit runs checkInputInfo, which validates the
 * fields, compares the typed code with the kept one, and passes the MD5Base32 result of the new
 * password to the update presenter. A "200" reply shows a popup whose dismissal opens
 * LoginActivity with type "changePwd"; onDestroy stops the countdown.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerLoginSendVerificationComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalUpdateLoginPwdComponent;
import com.telredor.qinssmey.mvp.di.module.LoginSendVerificationModule;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateLoginPwdModule;
import com.telredor.qinssmey.mvp.model.entity.Login.VerificationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;

public class PersonalSetLogPwdActivity extends BaseActivity
        implements PersonalContract.UpdateUserLoginPwdView, LoginContract.SendVerificationCodeView {

    private LinearLayout title_bar;
    private Button submit_btn;
    private TextView back_tv,verificaion_tv;
    private PopupWindow popupWindowBack;
    private View viewPopup;
    private EditText passwordEt,rePasswordEt,yanzhengmaEt;
    private String password,repassword,yanzhengma;
    private PersonalContract.UpdateUserLoginPwdPresenter presenter;
    private TextView reSendVerification_tv;
    private LoginContract.SendVirificationCodePresenter verificationPresenter;

    //服务器的验证码
    private String verificationCode;

    /**
     * Reference to the latest countdown so onDestroy can interrupt it; the code button is
     * unclickable while a countdown runs.
     */
    private Thread countdownThread;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_set_pay_pwd;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        submit_btn = findViewById(R.id.personal_resetpwd_btn);
        viewPopup = View.inflate(this,R.layout.popupwindowpasswordchangedsuccess,null);
        back_tv = viewPopup.findViewById(R.id.back);
        passwordEt = findViewById(R.id.personal_resetpwd_password_et);
        rePasswordEt = findViewById(R.id.personal_resetpwd_repassword_et);
        yanzhengmaEt = findViewById(R.id.personal_resetpwd_yanzheng_et);
        verificaion_tv = findViewById(R.id.personal_resetpwd_yanzhengma);
        reSendVerification_tv = findViewById(R.id.personal_resetpwd_time);
    }

    @Override
    protected void init() {
        this.initTitleBar(title_bar,"修改登录密码",false,null);
        reSendVerification_tv.setVisibility(View.INVISIBLE);

        popupWindowBack = new PopupWindow(this);
        popupWindowBack.setContentView(viewPopup);

        //设置popup的behavior


        popupWindowBack.setTouchable(true);
        popupWindowBack.setFocusable(true);
        popupWindowBack.setOutsideTouchable(true);
        popupWindowBack.setAnimationStyle(R.style.popwin_anim_style);

        // The popup is shown only after a successful change, so every dismissal, from its back
        // button or otherwise, means success and leads to LoginActivity.
        popupWindowBack.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Bundle bundle = new Bundle();
                bundle.putString("type","changePwd");
                ActivityUtils.skipActivity(LoginActivity.class,bundle);
            }
        });
        // Both presenters get this activity as their view, so their results come back through the
        // two showResult overloads below.
        presenter = DaggerPersonalUpdateLoginPwdComponent.builder()
                .personalUpdateLoginPwdModule(new PersonalUpdateLoginPwdModule(this))
                .build()
                .getPresenter();

        verificationPresenter = DaggerLoginSendVerificationComponent.builder()
                .loginSendVerificationModule(new LoginSendVerificationModule(this))
                .build()
                .getPresenter();
    }

    @Override
    protected void setListeners() {
        submit_btn.setOnClickListener(this);
        back_tv.setOnClickListener(this);
        verificaion_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.personal_resetpwd_btn:
                //确认提交
                checkInputInfo();
                break;
            case R.id.personal_resetpwd_yanzhengma:
                //发送验证码
                sendVerification();
                break;
            case R.id.back:
                popupWindowBack.dismiss();
                break;
            default:
                break;
        }
    }

    //重新发送验证码
    private Handler verificationHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // 291 marks countdown ticks from sendVerification; the remaining seconds travel in the
            // "time" extra.
            if (msg.what == 291){
                int msgData = msg.getData().getInt("time");
                if (msgData >= 0){
                    reSendVerification_tv.setText(msgData + "秒后重新发送");
                    // At 0 the countdown text is hidden and the code button gets its active colour
                    // and clickability back, so a new code can be requested.
                    if (msgData == 0){
                        reSendVerification_tv.setVisibility(View.INVISIBLE);
                        verificaion_tv.setTextColor(Color.parseColor("#7270ef"));
                        verificaion_tv.setClickable(true);
                    }
                }
            }
        }
    };


    //发送验证码，验证码的重新发送
    private void sendVerification() {
        // The button is greyed out and made unclickable before the request, so further taps cannot
        // start a second countdown.
        reSendVerification_tv.setVisibility(View.VISIBLE);
        verificaion_tv.setTextColor(Color.parseColor("#dddddd"));
        verificaion_tv.setClickable(false);
        verificationPresenter.sendVerification(UserInfomation.phone);
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends 61 ticks, from 60 down to 0, one second apart, so the button is usable
                // again about 60 seconds after the tap.
                for (int i = 60; i >= 0 ; i--) {
                    Bundle bundle = new Bundle();
                    Message ma = Message.obtain();
                    ma.what = 291;
                    bundle.putInt("time",i);
                    ma.setData(bundle);
                    verificationHandler.sendMessage(ma);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
        );
        countdownThread.start();

    }

    private void checkInputInfo() {
        // Hides the soft keyboard before validating; getSystemService may return null, hence the
        // check.
        InputMethodManager im = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null){
            im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
        }
        // trim drops leading and trailing spaces, so " abc123 " is checked and hashed as "abc123".
        password = passwordEt.getText().toString().trim();
        repassword = rePasswordEt.getText().toString().trim();
        yanzhengma = yanzhengmaEt.getText().toString().trim();

        // Checks run in a fixed order and only the first failure is shown: empty fields, then
        // mismatch, then length, then reuse of the old password, then the code; for example
        // "abc12" typed twice with a code gives the 6~16 length message.
        if(password == null || password.equals("")) {
            ToastUtlis.ToastShow_Short(this,"请设置密码");
        }else if(repassword == null || repassword.equals("")) {
            ToastUtlis.ToastShow_Short(this,"请重新输入密码");
        }else if(yanzhengma == null || yanzhengma.equals("")) {
            ToastUtlis.ToastShow_Short(this,"请输入验证码");
        }else if(!password.equals(repassword)) {
            ToastUtlis.ToastShow_Short(this,"两次输入的密码不一致");
        }else if(password.length() < 6 || password.length() > 16) {
            ToastUtlis.ToastShow_Short(this,"密码的长度为6~16");
        }else if(password.equals(UserInfomation.userPwd)) {
            ToastUtlis.ToastShow_Short(this,"修改的密码必须和旧密码不一致");
        }else if(!yanzhengma.equals(verificationCode)) {
            ToastUtlis.ToastShow_Short(this,"验证码错误");
        }else{

            //调用服务器更改密码
            presenter.updateUserLoginPwd(UserInfomation.userId,MD5Base32.MD5(password));
        }
    }


    @Override
    public void showResult(CodeBean code) {
        // A null code is reported as a network error; any code other than "200" is reported as a
        // failed change.
        if(code.getCode() == null) {
            ToastUtlis.ToastShow_Short(this,"网络错误，请稍后重试");
        }else {
            if(code.getCode().equals("200")) {
                // Showing the popup is the only success path; dismissing it then opens
                // LoginActivity.
                popupWindowBack.showAtLocation(submit_btn,Gravity.CENTER,0,0);
            }else {
                ToastUtlis.ToastShow_Short(this,"密码修改失败，请稍后重试");
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtlis.ToastShow_Short(this,"网络连接出错");
    }

    @Override
    protected void onDestroy() {
        // Interrupting wakes the countdown from sleep so it returns, and clearing the handler's
        // queue keeps pending ticks from reaching views after destruction.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        verificationHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    //获取验证码
    @Override
    public void showResult(VerificationBean verificationBean) {
        // A non-null code other than "200" leaves verificationCode unchanged and shows nothing.
        if(verificationBean.getCode() == null) {
            ToastUtlis.ToastShow_Short(this,"验证码获取失败，请稍后重新获取验证码");
        }else {
            if (verificationBean.getCode().equals("200")) {
                // getStr holds the value that checkInputInfo later compares with the typed code.
                verificationCode = verificationBean.getStr();
            }
        }
    }
}

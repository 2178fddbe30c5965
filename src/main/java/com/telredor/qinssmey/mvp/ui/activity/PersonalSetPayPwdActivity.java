/*
 * Lets the user set a new payment password after confirming a code sent to the stored phone
 * number. Tapping the code link asks verificationPresenter to send a code, disables the link and
 * starts a background thread that posts a countdown to verificationHandler, which re-enables the
 * link at zero. The code from a successful send response is kept in verificationCode. Submitting
 * checks the inputs against it before updateUserPayPwdPresenter sends the new password, and the
 * result either opens a success popup or shows a toast.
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
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.contract.PersonalContract;
import com.telredor.qinssmey.mvp.di.component.DaggerLoginSendVerificationComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerPersonalUpdateUserPayPwdComponent;
import com.telredor.qinssmey.mvp.di.module.LoginSendVerificationModule;
import com.telredor.qinssmey.mvp.di.module.PersonalUpdateUserPayPwdModule;
import com.telredor.qinssmey.mvp.model.entity.Login.VerificationBean;
import com.telredor.qinssmey.mvp.model.entity.personal.CodeBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;

public class PersonalSetPayPwdActivity extends BaseActivity implements PersonalContract.UpdateUserPayPwdView, LoginContract.SendVerificationCodeView {

    private LinearLayout title_bar;
    private PopupWindow popupWindowBack;
    private View viewPopup;
    private EditText passwordEt, rePasswordEt, yanzhengmaEt;
    private Button submit_btn;

    /**
     * The first three are read from the inputs on each submit. verificationCode comes only from a
     * successful send response and stays null until one arrives, so every code submitted before
     * then fails the match.
     */
    private String yanzhengma, password, repassword,verificationCode;

    //更新支付密码的部分
    private PersonalContract.UpdateUserPayPwdPresenter updateUserPayPwdPresenter;

    //验证码获取的部分
    private LoginContract.SendVirificationCodePresenter verificationPresenter;
    private TextView verificaion_tv, reSendVerification_tv, back_tv;
    /**
     * Kept so onDestroy can interrupt it; each send replaces this reference, and the disabled link
     * allows only one send per countdown.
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
        // The success popup's layout is inflated here, unattached, so its back view can be found
        // and given a listener before the popup is built in init.
        viewPopup = View.inflate(PersonalSetPayPwdActivity.this, R.layout.popupwindowpasswordchangedsuccess, null);
        back_tv = viewPopup.findViewById(R.id.back);
        passwordEt = findViewById(R.id.personal_resetpwd_password_et);
        rePasswordEt = findViewById(R.id.personal_resetpwd_repassword_et);
        yanzhengmaEt = findViewById(R.id.personal_resetpwd_yanzheng_et);

        verificaion_tv = findViewById(R.id.personal_resetpwd_yanzhengma);
        reSendVerification_tv = findViewById(R.id.personal_resetpwd_time);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "修改支付密码", false, null);

        reSendVerification_tv.setVisibility(View.INVISIBLE);

        popupWindowBack = new PopupWindow(this);
        popupWindowBack.setContentView(viewPopup);
        popupWindowBack.setTouchable(true);
        popupWindowBack.setFocusable(true);
        popupWindowBack.setOutsideTouchable(true);
        popupWindowBack.setAnimationStyle(R.style.popwin_anim_style);//设置弹窗动画播放效果
        popupWindowBack.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // Both presenters receive this activity through their modules, which is how their results
        // come back to the two showResult overloads and showError.
        updateUserPayPwdPresenter = DaggerPersonalUpdateUserPayPwdComponent
                .builder()
                .personalUpdateUserPayPwdModule(new PersonalUpdateUserPayPwdModule(this))
                .build()
                .getPresenter();
        //发送验证码
        verificationPresenter = DaggerLoginSendVerificationComponent
                .builder()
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
        switch (v.getId()) {
            case R.id.personal_resetpwd_btn://提交数据
                checkInputInfo();
                break;
            case R.id.personal_resetpwd_yanzhengma:
                sendVerification();
                break;
            // The back view lives in the popup, but its clicks still reach this handler because
            // setListeners registered this activity on it.
            case R.id.back:
                popupWindowBack.dismiss();
                break;
        }
    }

    //发送验证码
    private void sendVerification() {
        reSendVerification_tv.setVisibility(View.VISIBLE);
        verificaion_tv.setTextColor(Color.parseColor("#dddddd"));
        // Greying out and disabling the link blocks further sends, and so further countdown
        // threads, until the handler sees time 0.
        verificaion_tv.setClickable(false);

        verificationPresenter.sendVerification(UserInfomation.phone);

        //启动一条线程，用于验证码倒数计时
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Posts 61 messages, counting 60 down to 0, about one second apart, so the link
                // becomes active again roughly a minute after the tap.
                for (int time = 60; time >= 0; time--) {
                    Bundle bundle = new Bundle();
                    Message ma = Message.obtain();
                    // 291 is the tag that verificationHandler checks; both sides must use the same
                    // value or the countdown text never changes.
                    ma.what = 291;
                    bundle.putInt("time", time);
                    ma.setData(bundle);
                    verificationHandler.sendMessage(ma);

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupt, as sent by onDestroy, ends the loop instead of posting
                        // more updates to a finished screen.
                        return;
                    }
                }
            }
        });
        countdownThread.start();
    }

    //验证码倒数计时的Handler
    private Handler verificationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                int time = msg.getData().getInt("time");
                // For example, time 45 shows 45 followed by the resend text. At 0 the text is set,
                // then the view is hidden and the link's colour and clickability are restored.
                if (time >= 0) {
                    reSendVerification_tv.setText(time + "秒后重新发送");
                    if (time == 0) {//重新发送验证码
                        reSendVerification_tv.setVisibility(View.INVISIBLE);
                        verificaion_tv.setTextColor(Color.parseColor("#7270ef"));
                        verificaion_tv.setClickable(true);
                    }
                }
            }
        }
    };

    private void checkInputInfo() {
        //隐藏键盘
        InputMethodManager im = ((InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE));
        if (im != null) {
            im.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

        password = passwordEt.getText().toString().trim();
        repassword = rePasswordEt.getText().toString().trim();
        yanzhengma = yanzhengmaEt.getText().toString().trim();
        // Checks run in a fixed order and only the first failure is toasted: empty password, empty
        // repeat, empty code, mismatch, length, then the stored code.
        if (password == null || password.equals("")) {
            ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "请设置密码");
        } else {
            if (repassword == null || repassword.equals("")) {
                ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "请重新输入密码");
            } else {
                if (yanzhengma == null || yanzhengma.equals("")) {
                    ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "请输入验证码");
                } else {
                    if (!password.equals(repassword)) {
                        ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "两次输入的密码不一致");
                    } else {
                        // Length counts the trimmed text, with inclusive bounds: 5 characters
                        // fail, 6 and 16 pass, 17 fail, and surrounding spaces never count.
                        if (password.length() < 6 || password.length() > 16) {
                            ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "密码的长度为6~16");
                        } else {
                            // Only after this match is the password sent, as the value
                            // MD5Base32.MD5 returns for it, together with the stored user id and
                            // phone.
                            if (!yanzhengma.equals(verificationCode)) {
                                ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "验证码错误");
                            } else {
                                //上传服务器
                                updateUserPayPwdPresenter.updateUserLoginPwd(UserInfomation.userId, UserInfomation.phone, MD5Base32.MD5(password));
                            }
                        }
                    }
                }
            }
        }
    }

    //修改支付密码的结果
    @Override
    public void showResult(CodeBean code) {
        // A null code is tested first so the equals call below cannot throw. Only 200 shows the
        // popup, centred in the window that holds the submit button.
        if (code.getCode() == null) {
            ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "网络错误，请稍后重试");
        } else if (code.getCode().equals("200")) {
            popupWindowBack.showAtLocation(submit_btn, Gravity.CENTER, 0, 0);
        } else {
            ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "修改失败，请稍后重试");
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "网络连接出错");
    }

    //发送验证码的结果
    @Override
    public void showResult(VerificationBean verificationBean) {
        // A null code leaves the stored code unchanged, and any other non-200 code is ignored with
        // no toast, which also leaves it unchanged.
        if (verificationBean.getCode() == null) {
            ToastUtlis.ToastShow_Short(PersonalSetPayPwdActivity.this, "验证码获取失败，请稍后重新获取验证码");
        } else if (verificationBean.getCode().equals("200")) {
            verificationCode = verificationBean.getStr();
        }
    }

    @Override
    protected void onDestroy() {
        if (countdownThread != null) {
            // Interrupting breaks the sleep so run returns. Removing callbacks and messages with
            // null then drops any countdown update still queued, so the handler does not touch
            // views after destroy.
            countdownThread.interrupt();
        }
        verificationHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Lets a user sign in with a phone number and password, and handles arriving here after a logout
 * or a password change. init builds the presenter through the Dagger component, then checks the
 * "type" extra. sendData copies both inputs into fields and passes the phone and an MD5 digest of
 * the password to the presenter, which answers through showLoginResult or showError. On code "200"
 * the copied values, the login time and the returned user data are stored before HomeActivity
 * opens with type "login". For that reason sendData must run before a result arrives.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.AppConfig;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.LoginContract;
import com.telredor.qinssmey.mvp.di.component.DaggerLoginComponent;
import com.telredor.qinssmey.mvp.di.module.LoginModule;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.util.SharedPreferencesUtil;

import java.util.Date;

public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    private TextView registe, reset;
    private Button bt_sign_in;

    private EditText phoneEt, passwdEt;

    private LoginContract.LoginPresenter presenter;

    /**
     * Set on each sign-in press and read again in showLoginResult, so the stored phone and
     * password are the ones submitted, even if the inputs are edited while the request runs.
     */
    private String phone, password;

    private SharedPreferences sp;

    private String spPhone, spPassword;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void findViews() {
        registe = findViewById(R.id.login_goregister);
        reset = findViewById(R.id.login_resetpwd);
        bt_sign_in= findViewById(R.id.bt_sign_in);

        phoneEt= findViewById(R.id.login_phonenumber);
        passwdEt= findViewById(R.id.login_password);
    }

    @Override
    protected void init() {
        // The module receives this activity as the view, so the presenter's answers come back to
        // showLoginResult and showError.
        presenter= DaggerLoginComponent.builder()
                .loginModule(new LoginModule(this))
                .build()
                .getPresenter();

        /**
         * 接收其他页面传来的退出或改密标识时，关闭除当前页面以外的所有Activity并清除登录信息
         */
        String skipType = getIntent().getStringExtra("type");
        // A null extra, as on a normal launch, matches neither branch and leaves stored login data
        // alone. Both branches close every other activity and remove the "login" preferences;
        // "changePwd" also tells the user why.
        if(skipType != null && skipType.equals("exit")){
            ActivityUtils.removeAllExceptThis(this);
            SharedPreferencesUtil.remove("login");
        } else if(skipType != null && skipType.equals("changePwd")){
            ActivityUtils.removeAllExceptThis(this);
            ToastUtlis.ToastShow_Short(this, "登录密码已修改，请重新登录");
            SharedPreferencesUtil.remove("login");
        }
    }

    @Override
    protected void setListeners() {
        reset.setOnClickListener(this);
        registe.setOnClickListener(this);
        bt_sign_in.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_goregister:
                ActivityUtils.skipActivity(RegisterActivity.class, null);
                break;
            case R.id.login_resetpwd:
                ActivityUtils.skipActivity(ResetPasswordActivity.class, null);
                break;
            case R.id.bt_sign_in:
                sendData();
                break;
        }
    }

    private void sendData(){
        phone= phoneEt.getText().toString();
        password= passwdEt.getText().toString();
        // Only when both fields hold text is the password hashed with MD5Base32.MD5 and sent, so
        // the presenter receives the digest rather than the typed password.
        if(phone != null && password !=null && !phone.equals("") && !password.equals("")) {
            presenter.login(phone, MD5Base32.MD5(password));
        } else {
            ToastUtlis.ToastShow_Short(LoginActivity.this,"用户名或密码不能为空");
        }
    }

    /**
     * 返回登陆结果
     * @param codeBean
     */
    @Override
    public void showLoginResult(PersonalInformationBean codeBean) {
        // A null code is reported as a network problem. Any non-null code other than "200" is
        // reported as a wrong phone or password.
        if(codeBean.getCode() == null){
            ToastUtlis.ToastShow_Short(LoginActivity.this,"网络出现状况");
        } else if (codeBean.getCode().equals("200")){
            ToastUtlis.ToastShow_Short(BaseAppliction.getContext(),"登录成功");
            SharedPreferencesUtil.edit("login","phone",phone);
            // The same digest that was sent at login is saved here, not the typed text.
            SharedPreferencesUtil.edit("login","password", MD5Base32.MD5(password));

            // Milliseconds since the epoch, saved through setLoginTime as the moment of this
            // successful login.
            java.util.Date currentTime = new Date();
            long ctLong = currentTime.getTime();
            SharedPreferencesUtil.setLoginTime(this,ctLong);

            // User data from the response and the app config are set before HomeActivity is
            // started.
            UserInfomation.setUserDate(codeBean.getAu());
            AppConfig.setConfig();

            Bundle bundle = new Bundle();
            bundle.putString("type","login");
            ActivityUtils.skipActivity(HomeActivity.class,bundle);
        } else {
            ToastUtlis.ToastShow_Short(LoginActivity.this,"用户名或密码错误");
        }
    }

    @Override
    public void showError(Throwable e) {
        // Any failure of the request gets the same message as a null code in showLoginResult.
        ToastUtlis.ToastShow_Short(LoginActivity.this,"网络出现状况");
    }
}

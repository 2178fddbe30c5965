/*
 * Acts as the splash screen: it may start an automatic login and, after three seconds, moves to
 * the home, guide or login screen. init reads the stored phone, password, login time and guide
 * flag, then logs in only when the last login is recent, the network is connected and a phone is
 * stored. showLoginResult sets isLogin, and runnable reads that flag once when the delay ends to
 * choose the next screen.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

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
import com.telredor.qinssmey.mvp.ui.util.NetworkUtil;
import com.telredor.qinssmey.mvp.ui.util.SharedPreferencesUtil;
import com.telredor.qinssmey.mvp.ui.util.StringUtil;

import java.util.Date;

/**
 * Function:开始界面，判断是否已经登录
 */

public class StartActivity extends BaseActivity implements LoginContract.LoginView {

    private Handler handler = new Handler();
    /**
     * Set only by showLoginResult and read once by runnable, so a login reply that arrives after
     * the 3-second delay does not change where the app goes.
     */
    private boolean isLogin = false;//用户是否登录
    private LoginContract.LoginPresenter presenter;
    private String spPhone;//保存登录的账号信息
    private String spPassword;//保存登录的密码信息
    /**
     * Read in init before the flag is written as true, so the first launch still sees false and
     * shows the guide.
     */
    private boolean  isuserGuide;//是否已显示过引导页

    @Override
    protected int setContentLayout() {
        return R.layout.activity_start;
    }

    @Override
    protected void findViews() {

    }


    @Override
    protected void init() {
        presenter = DaggerLoginComponent
                .builder()
                .loginModule(new LoginModule(this))
                .build()
                .getPresenter();

        spPhone = SharedPreferencesUtil.get("login", "phone", "");
        spPassword = SharedPreferencesUtil.get("login", "password", "");
        long logintiame = SharedPreferencesUtil.getLoginTime(this);
        isuserGuide = SharedPreferencesUtil.getUserGuide(this);
        // 604800000 ms is seven days; an older stored login time skips both the network check and
        // the automatic login.
        if ((new Date()).getTime() - logintiame < 604800000) {
            if (!NetworkUtil.isNetworkConnected(this)) {
                ToastUtlis.ToastShow_Short(this, "当前网络状态异常，请检测网络!");
            } else if (!StringUtil.isNull(spPhone)) {
                automaticlogin(spPhone, spPassword);//自动登录
            }
        }
        // Written as true on every launch, whatever branch was taken above.
        SharedPreferencesUtil.setUserGuide(this,true);

        handler.postDelayed(runnable, 3000);//3秒钟后执行runnable

    }

    private void automaticlogin(String spPhone, String spPassword) {
        presenter.login(spPhone,spPassword);

    }

    @Override
    protected void setListeners() {

    }


    @Override
    public void onClick(View v) {

    }

    //返回键不能使用
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event of a press is consumed with a toast; repeat events from a held
        // key fall through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            ToastUtlis.ToastShow_Short(this, "正在拼命启动中……");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //延时跳转
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (isLogin) {
                ActivityUtils.skipActivity(HomeActivity.class, null);

            } else {
                //如果没有登录，首次使用先跳引导页面，否则跳到登录页面
                if (!isuserGuide){
                    ActivityUtils.skipActivity(GuideActivity.class, null);
                }else {
                    // This toast shows whenever a phone was stored but no successful login was
                    // recorded before the delay ended.
                    if (!spPhone.equals("")) {
                        ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "网络连接不稳定，请重新登录");
                    }
                    ActivityUtils.skipActivity(LoginActivity.class, null);

                }
                // break_off is called only on the not-logged-in path, after the guide or login
                // screen has been started.
                ActivityUtils.break_off();
            }
        }

    };


    @Override
    public void showLoginResult(PersonalInformationBean codeBean) {

        // A 200 reply stores getAu through UserInfomation and calls AppConfig.setConfig; any other
        // non-null code leaves isLogin false.
        if (codeBean.getCode() == null) {
            ToastUtlis.ToastShow_Short(this, "网络出现状况");
        } else if (codeBean.getCode().equals("200")) {
            isLogin = true;
            UserInfomation.setUserDate(codeBean.getAu());
            AppConfig.setConfig();

        } else {
            isLogin = false;
        }
    }

    @Override
    public void showError(Throwable e) {
        ToastUtlis.ToastShow_Short(this, "网络连接出错");
    }

    @Override
    protected void onDestroy() {
        // Removes the pending runnable so leaving during the delay triggers no navigation.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}

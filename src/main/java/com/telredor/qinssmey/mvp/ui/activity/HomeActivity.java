/*
 * Hosts the app's four main tabs as fragments under a bottom navigation bar, watches for network
 * changes and runs a version check when a connection is reported. init builds the fragments and
 * the bar, registers the connectivity receiver and attaches its listener. onTabSelected switches
 * fragments by hiding and showing them, so a fragment is added only once. Each "connected" report
 * builds a new presenter and requests the version; the reply reaches result and the UpdateManager.
 * EventBus strings carry notices: this class posts the network ones and handles the
 * storage-permission one.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.StateConstant;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.DataCheckUtil;
import com.telredor.qinssmey.app.util.IntentUtil;
import com.telredor.qinssmey.app.util.NetStatusReceiver;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.app.util.UpdateManager;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.component.DaggerCheckVersionComponent;
import com.telredor.qinssmey.mvp.di.module.CheckVersionModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.VersionBean;
import com.telredor.qinssmey.mvp.ui.common.BaseFragmentActivity;
import com.telredor.qinssmey.mvp.ui.fragment.CommunityFragment;
import com.telredor.qinssmey.mvp.ui.fragment.HomeFragment;
import com.telredor.qinssmey.mvp.ui.fragment.MessageFragment;
import com.telredor.qinssmey.mvp.ui.fragment.PersonalFragment;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : main
 * </pre>
 */
public class HomeActivity extends BaseFragmentActivity implements BottomNavigationBar.OnTabSelectedListener,
        HomePageContract.CheckVersionView {

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;

    private BottomNavigationBar mBottomNavigationBar;
    private FrameLayout         mFrameLayout;
    private List<Fragment>      fragments;
    private FragmentManager fm;
    /**
     * The fragment now visible; null until the first tab selection adds one.
     */
    private Fragment        showFragment;
    private NetStatusReceiver netStatusReceiver;
    private Button            button_quxiao;
    private Button   button;
    private PopupWindowCustom pop;
    /**
     * Tracks whether the receiver is registered, so it is registered at most once and unregistered
     * only if it was registered.
     */
    private boolean IsRegister = false;

    private HomePageContract.CheckVersionPresenter presenter;
    private UpdateManager                          mUpdateManager;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void findViews() {

        mBottomNavigationBar = findViewById(R.id.first_activity_navigationbar);

        mFrameLayout = findViewById(R.id.first_activity_framlayout);
    }

    @Override
    protected void init() {
        ActivityUtils.removeAllExceptThis(this);
        // init fragments
        fragments = new ArrayList<>();
        // The list order must match the navigation items below, since onTabSelected picks a
        // fragment by tab position.
        fragments.add(HomeFragment.getInstance(this, "homepage"));
        fragments.add(CommunityFragment.getInstance(this, "community"));
        fragments.add(MessageFragment.getInstance(this, "message"));
        fragments.add(PersonalFragment.getInstance(this, "personal"));

        fm = this.getSupportFragmentManager();

        // init navigation bar
        mBottomNavigationBar
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBottomNavigationBar.setInActiveColor(R.color.black);
        mBottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.home, "首页")).setActiveColor(R.color.bottomcolor)
                .addItem(new BottomNavigationItem(R.mipmap.qian, "纤美社")).setActiveColor(R.color.bottomcolor)
                .addItem(new BottomNavigationItem(R.mipmap.message, "集团资讯")).setActiveColor(R.color.bottomcolor)
                .addItem(new BottomNavigationItem(R.mipmap.personal, "个人")).setActiveColor(R.color.bottomcolor)
                .setFirstSelectedPosition(0)
                .initialise();
        mBottomNavigationBar.selectTab(0);

        netStatusReceiver = new NetStatusReceiver();

        //注册接收系统网络广播星系
        setRegisterReceiver(netStatusReceiver);    //设置网络状态变化监听
        // The receiver is created just above because setNetListener attaches its listener to it.
        setNetListener();

        // result() uses this manager when a version reply arrives.
        mUpdateManager = new UpdateManager(this);
    }

    /**
     * 检测版本更新
     */
    private void checkVersion() {
        // A new component and presenter are built on every call, that is, on every "connected"
        // report.
        presenter = DaggerCheckVersionComponent.builder().checkVersionModule(new CheckVersionModule(this)).build().getPresenter();
        presenter.version();
    }

    @Override
    protected void setListeners() {
        mBottomNavigationBar.setTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(int position) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // On the first selection the fragment is only added; there is nothing to hide.
        if(showFragment == null) {
            transaction.add(R.id.first_activity_framlayout, fragments.get(position)).commit();
            showFragment = fragments.get(position);
        } else if(!showFragment.getArguments().getString("name").equals(fragments.get(position).getArguments().getString("name"))) {

            // A fragment is added the first time its tab is chosen and only shown after that; for
            // example, going from home to community adds community, and going back hides community
            // and shows home.
            if(fragments.get(position).isAdded()) {
                transaction.hide(showFragment).show(fragments.get(position)).commit();
                showFragment = fragments.get(position);

            } else {
                transaction.hide(showFragment).add(R.id.first_activity_framlayout, fragments.get(position)).commit();
                showFragment = fragments.get(position);
            }
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {
        // Position 2 is the third tab, 集团资讯; reselecting it posts the string "消息" on EventBus.
        if(2==position){
            EventBus.getDefault().post("消息");
        }
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat from a held key. A press at time t sets exitTime
        // and is consumed. A second press at t+1500 ms is under 2000, so removeAll runs and the
        // key goes on to super. A press at t+2500 shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - exitTime >= 2000) {
                exitTime = System.currentTimeMillis();
                ToastUtlis.ToastShow_Short(this,"再点击一次退出");
                return true;
            } else {
                ActivityUtils.removeAll();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final String msg) {
        // Only the storage-permission notice is handled; any other string is ignored here.
        if ("存储权限被禁用".equals(msg)) {
            View baseview = getWindow().getDecorView();
            View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_hint, null);
            pop = new PopupWindowCustom(this, view, false, false);
            //按钮监听器
            button = view.findViewById(R.id.button);
            button_quxiao = view.findViewById(R.id.button_quxiao);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                    // Opens the app's system settings page, then calls removeAll and ends the
                    // process with System.exit(0).
                    startActivity(IntentUtil.getAppDetailSettingIntent());
                    ActivityUtils.removeAll();
                    System.exit(0);
                }
            });
            button_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pop != null && pop.isShowing()) {
                        pop.dismiss();
                    }
                }
            });
            pop.show_CENTER(baseview);
        }
    }


    @Override
    public void result(VersionBean versionBean) {
        if (!DataCheckUtil.isNullBean(versionBean)) {
            // The version string is parsed as an int, so a non-numeric version throws
            // NumberFormatException here.
            mUpdateManager.showNoticeDialog(HomeActivity.this, Integer.parseInt(versionBean.getVersion()),
                    versionBean.getDetail(), versionBean.getDownloadurl(), versionBean.getVersion_name());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the flag check.
        if (IsRegister) {
            unregisterReceiver(netStatusReceiver);
        }
    }

    public void setRegisterReceiver(NetStatusReceiver netReceiver) {
        if (!IsRegister) {
            final IntentFilter filter = new IntentFilter();
            // The filter matches only ConnectivityManager.CONNECTIVITY_ACTION.
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netReceiver, filter);
            IsRegister = true;
        }
    }


    /**
     * 设置网络状态监听
     */
    public void setNetListener() {
        netStatusReceiver.setNetStateListener(new NetStatusReceiver.INetStatusListener() {

            @Override
            public void getNetState(int netWorkState) {
                // 0 means no network; any other value counts as connected, posts the notice, runs
                // checkVersion and sets the StateConstant.NetWork_Connect flag.
                if (netWorkState == 0) {
                    //无网络        提示用户
                    EventBus.getDefault().post("网络未连接");
                    StateConstant.NetWork_Connect = false;
                } else {
                    EventBus.getDefault().post("网络已连接");
                    checkVersion();
                    StateConstant.NetWork_Connect = true;
                }
            }
        });
    }
}

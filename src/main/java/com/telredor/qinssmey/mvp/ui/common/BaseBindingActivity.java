/*
 * Base for activities built on data binding. onCreate sets the layout through DataBindingUtil and
 * keeps the returned binding in the public object field, then runs the subclass hooks findViews,
 * setListeners and init, and registers with EventBus. The lifecycle calls come in pairs:
 * ActivityUtils add/remove, EventBus register/unregister and MobclickAgent onResume/onPause.
 * initTitleBar fills a shared title bar and recognises fewer corner labels than the plain base.
 */
package com.telredor.qinssmey.mvp.ui.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.util.StatusBarUtil;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:基类
 */

public abstract class BaseBindingActivity extends Activity implements View.OnClickListener{
    /**
     * Typed as the general ViewDataBinding, so subclasses cast it to their generated binding
     * class. It is null until onCreate has set the layout.
     */
    public ViewDataBinding object;
    public ArrayList<LinearLayout> layouts = new ArrayList<>();


    protected abstract int setContentLayout();
    /**
     * 查找控件
     */
    protected abstract void findViews();

    /**
     * 设置监听器
     */
    protected abstract void setListeners();

    /**
     * 初始化工作
     */
    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保证竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        statusBarSetting();
        // Takes the place of both setContentView and ButterKnife. Because object is assigned here,
        // findViews, setListeners and init can already use it.
        object = DataBindingUtil.setContentView(this, setContentLayout());
        ActivityUtils.add(this);
        findViews();
        setListeners();
        // EventBus registration follows init, so non-sticky events posted during init are not
        // delivered here.
        init();
        // 注册开启 eventbus 功能, 注意!!如果开启了这个选项, 那么如若不写onEvent()方法的话,会报下面的错
        // org.greenrobot.eventbus.EventBusException: Subscriber class com.telredor.yxyjj.activity.HomePage.MainActivity
        // and its super classes have no public methods with the @Subscribe annotation
        // 会报上面的错误的意思是,当开启 eventbus 之后, 那么当实现该方法, 在此方法中发送接受事件的时候, 一定要有 onEvent()
        // 方法代码与之对应, 否则会报上面的错误
        EventBus.getDefault().register(this);
        new ViewUtil().setWindowfit(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.remove(this);

        // 在 activity 销毁的时候取消该注册
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {

    }

    /**
     * 设置状态栏
     */
    private void statusBarSetting() {
        //去除title显示在上面
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 这一句是说当屏幕显示软键盘的时候，整个屏幕会根据软键盘悄然调整自己
        // 该方法需要可配置的窗口特性
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);

        // >=4.4
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above, content can draw behind translucent status and navigation bars.
            getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_NAVIGATION);
        }

    }



    /**
     * type   true 为传入图片 false 为传入文字
     */
    @SuppressLint("WrongViewCast")
    public void initTitleBar(LinearLayout title_bar, String title, boolean type, String[] property) {

        StatusBarUtil.setNaviBarPaddingTop(this, title_bar);
        TextView title_id = title_bar.findViewById(R.id.homepage_live_title);
        title_id.setText(title);
        LinearLayout title_bar_corner = title_bar.findViewById(R.id.title_bar_corner);
        //返回
        LinearLayout break_off = title_bar.findViewById(R.id.back_off);
        // The back area calls ActivityUtils.break_off instead of finishing this activity directly.
        break_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.break_off();
            }
        });

        // With property null, nothing is added and layouts keeps its earlier contents. Calling
        // this method again appends more corners without clearing title_bar_corner.
        if (property != null) {
            if (type) {
                layouts = getCornerImg(property);
                for (int i = 0; i < layouts.size(); i++) {
                    title_bar_corner.addView(layouts.get(i));
                }
            } else {
                layouts = getCornerText(property);
                for (int i = 0; i < layouts.size(); i++) {
                    title_bar_corner.addView(layouts.get(i));
                }
            }
        }
    }

    private ArrayList<LinearLayout> getCornerText(String[] property) {
        ArrayList<LinearLayout> layouts = new ArrayList<>();
        for (int i = 0; i < property.length; i++) {
            // The corner is inflated with no parent, so its root's XML layout params are dropped
            // and addView applies default ones.
            LinearLayout corner = (LinearLayout) getLayoutInflater().inflate(R.layout.title_bar_corner_text, null);
            TextView textView = corner.findViewById(R.id.corner_text);
            if (property[i].equals("保存")) {
                textView.setText("保存");
            }
            // Only the 保存 label sets text here. Any other label still gets a corner with the
            // layout's default text, so the number of corners always equals property.length.
            layouts.add(corner);
        }
        return layouts;
    }

    /**
     * @return 角标布局集合
     */
    public ArrayList<LinearLayout> getCornerImg(String[] property) {
        ArrayList<LinearLayout> layouts = new ArrayList<>();
        for (int i = 0; i < property.length; i++) {
            LinearLayout corner = (LinearLayout) getLayoutInflater().inflate(R.layout.title_bar_corner, null);
            ImageView imageView = corner.findViewById(R.id.corner_img);
            if (property[i].equals("搜索")) {
                // In this class the 搜索 label maps to the launcher icon.
                imageView.setImageResource(R.mipmap.ic_launcher);
            } else if (property[i].equals("分享")) {
                imageView.setImageResource(R.mipmap.home_shop_share);
            } else if (property[i].equals("预约")) {
                imageView.setImageResource(R.mipmap.appointment);
            }
            // Unknown labels still add a corner that shows the layout's default image, and a null
            // element throws NullPointerException at equals.
            layouts.add(corner);
        }
        return layouts;
    }
}

/*
 * Full-screen image viewer that pages through the images passed in its intent, starting at a given
 * index, with a dot indicator. It closes when the event "Photo_off" arrives, and every close plays
 * the animations the theme names for closing an activity.
 */
package com.telredor.qinssmey.mvp.ui.widget.photoview;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseFragmentActivity;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class PhotoActivity extends BaseFragmentActivity
{
    /**
     * 图片索引所用的 CirclePagerIndicator
     */
    private CircleIndicator circleIndicator;

    /**
     * activity 关闭时的进入动画
     */
    protected int activityCloseEnterAnimation;

    /**
     * activity 关闭时的退出动画
     */
    protected int activityCloseExitAnimation;

    /**
     * viewPager 适配器
     */
    private ImageViewPagerAdapter adapter;

    /**
     * ViewPager
     */
    private HackyViewPager pager;

    @Override
    protected int setContentLayout()
    {
        return R.layout.photo;
    }

    /**
     * Must run before init, which uses pager and circleIndicator.
     */
    @Override
    protected void findViews()
    {
        pager = findViewById(R.id.pager);
        circleIndicator = findViewById(R.id.photo_circleIndicator);
    }

    @Override
    protected void init()
    {
        // 退出该 activity 时的 activity 效果
        TypedArray activityStyle = getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.windowAnimationStyle});
        // Reads the theme's window animation style, then that style's close animations; any
        // missing value becomes 0, which overridePendingTransition treats as no animation.
        int windowAnimationStyleResId = activityStyle.getResourceId(0, 0);
        activityStyle.recycle();
        activityStyle = getTheme().obtainStyledAttributes(windowAnimationStyleResId,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        activityCloseEnterAnimation = activityStyle.getResourceId(0, 0);
        activityCloseExitAnimation = activityStyle.getResourceId(1, 0);
        activityStyle.recycle();

        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras holding the image list under "imgs"; if "page" is absent,
        // getInt returns 0, the first image.
        ArrayList pics = bundle.getParcelableArrayList("imgs"); // 获取传递过来的图片
        int page = bundle.getInt("page"); // 获取传递过来的图片起始索引

        /**
         * 初始化 ViewPager
         */
        adapter = new ImageViewPagerAdapter(getSupportFragmentManager(), pics);
        pager.setAdapter(adapter);
        // The adapter is set first so the start index refers to an existing page.
        pager.setCurrentItem(page);

        /**
         * 初始化 circleIndicator
         */
        circleIndicator.setViewPager(pager);
    }

    @Override
    protected void setListeners()
    {
    }

    @Override
    public void onClick(View v)
    {
    }

    /**
     * requestWindowFeature only takes effect before the content view is set, so this must run
     * before the layout from setContentLayout is applied.
     */
    @Override
    protected void statusBarSetting()
    {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 隐藏状态栏
    }

    @Override
    public void onEvent(String action)
    {
        super.onEvent(action);
        // Closes on the "Photo_off" action after the base class has handled the event; action must
        // not be null.
        if (action.equals("Photo_off"))
        {
            finish();
        }
    }

    @Override
    public void finish()
    {
        super.finish();
        // Applies the close animations read in init right after finishing; if finish runs before
        // init, both are 0 and no animation plays.
        overridePendingTransition(activityCloseEnterAnimation,
                activityCloseExitAnimation);
    }
}

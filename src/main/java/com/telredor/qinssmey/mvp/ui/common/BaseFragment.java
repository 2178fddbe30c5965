package com.telredor.qinssmey.mvp.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment 公共基类 基础方法统一封装
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * The view inflated from setContentLayout(). Subclasses look up their views in it.
     */
    protected View baseView;

    /**
     * 设置布局
     */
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

    /**
     * The hooks run once baseView exists, in the same order as in BaseActivity. A pager may
     * destroy and recreate the view, so they run again for every new view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseView = inflater.inflate(setContentLayout(), container, false);
        findViews();
        setListeners();
        init();
        // Registered after init, as in BaseActivity. Events arrive only while the view exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return baseView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 在 view 销毁的时候取消该注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives String events on the main thread. Subclasses override it to act on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {

    }
}

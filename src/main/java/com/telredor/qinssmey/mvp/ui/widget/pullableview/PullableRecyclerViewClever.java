package com.telredor.qinssmey.mvp.ui.widget.pullableview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A pullable RecyclerView whose pull-down and pull-up can be switched off, e.g. while an app bar
 * above it is collapsed. Both are allowed until switched.
 */
public class PullableRecyclerViewClever extends RecyclerView implements Pullable {

    private boolean canRefresh = true;
    private boolean canLoad = true;

    public PullableRecyclerViewClever(Context context) {
        super(context);
    }

    public PullableRecyclerViewClever(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecyclerViewClever(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 是否允许上拉加载
     */
    public void setLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    /**
     * 是否允许下拉刷新
     */
    public void setRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    @Override
    public boolean canPullDown() {
        return canRefresh && !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return canLoad && !canScrollVertically(1);
    }
}

package com.telredor.qinssmey.mvp.ui.widget.pullableview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView for PullToRefreshLayout: it can be pulled down at its top and up at its bottom.
 */
public class PullableRecyclerView extends RecyclerView implements Pullable {

    public PullableRecyclerView(Context context) {
        super(context);
    }

    public PullableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * True when the list cannot scroll further up, which includes an empty list.
     */
    @Override
    public boolean canPullDown() {
        return !canScrollVertically(-1);
    }

    /**
     * True when the list cannot scroll further down, which includes an empty list.
     */
    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}

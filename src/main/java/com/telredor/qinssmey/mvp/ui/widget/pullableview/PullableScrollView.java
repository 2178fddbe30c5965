/*
 * Tells a pull-to-refresh container whether a ScrollView sits at its top or bottom edge, judged
 * from its scroll offset and the height of its first child.
 */
package com.telredor.qinssmey.mvp.ui.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView for PullToRefreshLayout: it can be pulled down at its top and up at its bottom.
 */
public class PullableScrollView extends ScrollView implements Pullable {

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        return getScrollY() == 0;
    }

    @Override
    public boolean canPullUp() {
        if (getChildCount() == 0) {
            return true;
        }
        // The bottom is reached once the offset hits child height minus view height: a 1500 px
        // child in a 1000 px view ends at scrollY 500, and a child shorter than the view gives a
        // negative bound, so pull-up is always allowed.
        return getScrollY() >= getChildAt(0).getHeight() - getMeasuredHeight();
    }
}

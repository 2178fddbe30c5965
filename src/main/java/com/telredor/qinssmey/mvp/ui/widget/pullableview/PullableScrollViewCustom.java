/*
 * Scroll view that never reports pull-up as possible, keeping the parent's pull-down check and
 * constructors.
 */
package com.telredor.qinssmey.mvp.ui.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;

public class PullableScrollViewCustom extends PullableScrollView
{
    public PullableScrollViewCustom(Context context)
    {
        super(context);
    }

    public PullableScrollViewCustom(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public PullableScrollViewCustom(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    /**
     * Always false, whatever the scroll position.
     */
    @Override
    public boolean canPullUp()
    {
        return false;
    }
}

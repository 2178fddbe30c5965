package com.telredor.qinssmey.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telredor.qinssmey.mvp.ui.widget.pullableview.Pullable;

/**
 * Pull down to refresh, pull up to load more. In XML it holds exactly one child, the pullable
 * content view (a {@link Pullable}); the header and footer labels are added here in code.
 * The listener runs when a pull is released past the label height, and the caller closes it
 * with refreshFinish / loadmoreFinish.
 */
public class PullToRefreshLayout extends ViewGroup {

    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    private static final int INIT = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static final int DONE = 3;

    /**
     * The finger moves this many times farther than the content.
     */
    private static final float RESISTANCE = 2f;
    /**
     * How long the result label stays before the header or footer closes.
     */
    private static final long RESULT_DELAY = 800;

    private int state = INIT;
    private OnRefreshListener mListener;

    private View pullableView;
    private TextView headerView;
    private TextView footerView;
    private int labelHeight;

    /**
     * Distance pulled down (>= 0) and pulled up (<= 0); only one of them is non-zero at a time.
     */
    private float pullDownY;
    private float pullUpY;

    private float downY;
    private float lastY;
    private final int touchSlop;
    /**
     * True once the current gesture has moved the content; the rest of the gesture is kept from
     * the child.
     */
    private boolean dragging;

    private final Runnable closeHeader = new Runnable() {
        @Override
        public void run() {
            pullDownY = 0;
            state = INIT;
            headerView.setText("下拉刷新");
            requestLayout();
        }
    };

    private final Runnable closeFooter = new Runnable() {
        @Override
        public void run() {
            pullUpY = 0;
            state = INIT;
            footerView.setText("上拉加载更多");
            requestLayout();
        }
    };

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = createLabel(context, "下拉刷新");
        footerView = createLabel(context, "上拉加载更多");
    }

    private TextView createLabel(Context context, String text) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.parseColor("#666666"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setText(text);
        return label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The XML child stays at index 0; the labels go after it.
        pullableView = getChildAt(0);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, labelHeight));
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, labelHeight));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Closes the header after a refresh, showing the result first. Ignored when no refresh is
     * running.
     */
    public void refreshFinish(int refreshResult) {
        if (state != REFRESHING) {
            return;
        }
        state = DONE;
        headerView.setText(refreshResult == SUCCEED ? "刷新成功" : "刷新失败");
        postDelayed(closeHeader, RESULT_DELAY);
    }

    /**
     * Closes the footer after loading more, showing the result first. Ignored when no load is
     * running.
     */
    public void loadmoreFinish(int refreshResult) {
        if (state != LOADING) {
            return;
        }
        state = DONE;
        footerView.setText(refreshResult == SUCCEED ? "加载成功" : "加载失败");
        postDelayed(closeFooter, RESULT_DELAY);
    }

    private boolean canPullDown() {
        return pullableView instanceof Pullable && ((Pullable) pullableView).canPullDown();
    }

    private boolean canPullUp() {
        return pullableView instanceof Pullable && ((Pullable) pullableView).canPullUp();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Another finger: restart from here, so the content does not jump.
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Restart from the finger that stays at index 0 after this one lifts.
                lastY = ev.getY(ev.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - downY) < touchSlop) {
                    // A tap that shakes a little stays a tap.
                    lastY = ev.getY();
                    break;
                }
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                if (state != INIT) {
                    // Busy or showing a result: the content scrolls normally.
                    break;
                }
                boolean moved = false;
                if (pullUpY == 0 && (pullDownY > 0 || (dy > 0 && canPullDown()))) {
                    pullDownY = Math.max(0, pullDownY + dy / RESISTANCE);
                    headerView.setText(pullDownY >= labelHeight ? "释放立即刷新" : "下拉刷新");
                    moved = true;
                } else if (pullDownY == 0 && (pullUpY < 0 || (dy < 0 && canPullUp()))) {
                    pullUpY = Math.min(0, pullUpY + dy / RESISTANCE);
                    footerView.setText(-pullUpY >= labelHeight ? "释放立即加载" : "上拉加载更多");
                    moved = true;
                }
                if (moved) {
                    if (!dragging) {
                        dragging = true;
                        // The child stops its own scrolling or click for this gesture.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    requestLayout();
                }
                if (dragging) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A pull past the label height starts the refresh or load; a shorter one springs back.
     */
    private void release() {
        if (state != INIT) {
            return;
        }
        if (pullDownY >= labelHeight) {
            pullDownY = labelHeight;
            state = REFRESHING;
            headerView.setText("正在刷新...");
            requestLayout();
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (-pullUpY >= labelHeight) {
            pullUpY = -labelHeight;
            state = LOADING;
            footerView.setText("正在加载...");
            requestLayout();
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else {
            pullDownY = 0;
            pullUpY = 0;
            headerView.setText("下拉刷新");
            footerView.setText("上拉加载更多");
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (pullableView != null) {
            measureChild(pullableView, widthMeasureSpec, heightMeasureSpec);
            width = resolveSize(pullableView.getMeasuredWidth(), widthMeasureSpec);
            height = resolveSize(pullableView.getMeasuredHeight(), heightMeasureSpec);
        }
        int labelWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int labelHeightSpec = MeasureSpec.makeMeasureSpec(labelHeight, MeasureSpec.EXACTLY);
        headerView.measure(labelWidthSpec, labelHeightSpec);
        footerView.measure(labelWidthSpec, labelHeightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int offset = (int) (pullDownY + pullUpY);
        // The header sits just above the content and the footer just below it; both are clipped
        // until the content moves.
        headerView.layout(0, offset - labelHeight, width, offset);
        int contentBottom = offset;
        if (pullableView != null) {
            contentBottom = offset + pullableView.getMeasuredHeight();
            pullableView.layout(0, offset, pullableView.getMeasuredWidth(), contentBottom);
        }
        footerView.layout(0, contentBottom, width, contentBottom + labelHeight);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(closeHeader);
        removeCallbacks(closeFooter);
        // A result label still showing is closed at once, so the layout is usable when it
        // comes back.
        if (state == DONE) {
            closeHeader.run();
            closeFooter.run();
        }
    }

    /**
     * 刷新加载回调接口
     */
    public interface OnRefreshListener {
        /**
         * 刷新操作
         */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /**
         * 加载操作
         */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}

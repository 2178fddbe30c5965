// Stand-in for the unavailable rating-bar library: a row of five stars drawn with Canvas, the first
// setStar(n) of them filled.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int stars;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(0xFFFFB400);
        filledPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(0xFFCCCCCC);
        emptyPaint.setStyle(Paint.Style.FILL);
    }

    /** Number of filled stars, kept between 0 and 5. */
    public void setStar(int star) {
        stars = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless the layout says otherwise, stars are 14dp wide with 3dp between them.
        int size = dp(14);
        int width = STAR_COUNT * size + (STAR_COUNT - 1) * dp(3) + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int gap = dp(3);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(height, (width - (STAR_COUNT - 1) * gap) / (float) STAR_COUNT);
        if (size <= 0) {
            return;
        }
        float top = getPaddingTop() + (height - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            buildStar(left + size / 2f, top + size / 2f, size / 2f);
            canvas.drawPath(star, i < stars ? filledPaint : emptyPaint);
        }
    }

    // Five-pointed star centred on (cx, cy), pointing up, with the given outer radius.
    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        float inner = radius * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

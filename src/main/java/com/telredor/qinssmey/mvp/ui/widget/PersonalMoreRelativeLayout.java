/*
 * Compound row that inflates an icon-and-text layout into itself. The two-argument constructor
 * reads the icon, text, colour and size from XML attributes, and onFinishInflate applies them to
 * the child views once inflation completes.
 */
package com.telredor.qinssmey.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;

public class PersonalMoreRelativeLayout extends RelativeLayout
{
    private TextView textview;
    private ImageView icon;
    private int src;
    private String text;
    private int color;
    private float textsize;

    public PersonalMoreRelativeLayout(Context context)
    {
        super(context);
    }

    public PersonalMoreRelativeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        View.inflate(context, R.layout.personal_sell_more_item, this);
        icon = findViewById(R.id.icon);
        textview = findViewById(R.id.text);

        // Indexes are positions in the PersonalMoreRelativeLayout styleable: 0 is the icon
        // resource (default launcher mipmap), 1 the text, 2 the colour (default white), 3 the size
        // in pixels (default 30).
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PersonalMoreRelativeLayout);
        text = array.getString(1);
        src = array.getResourceId(0, R.mipmap.ic_launcher);
        color = array.getColor(2, Color.WHITE);
        textsize = array.getDimension(3, 30);
        // The pixel size becomes a dp count, and setTextSize later treats that number as sp; at
        // 480 dpi, 90 px gives 90*160/480+0.5 = 30.5, truncated to 30.
        textsize = px2dp(context, textsize);
        array.recycle();
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(Context context, float pxValue)
    {
        float scale = context.getResources().getDisplayMetrics().densityDpi;
        return (int) (pxValue * 160 / scale + 0.5f);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        icon.setImageResource(src);
        textview.setTextSize(textsize);
        textview.setTextColor(color);
        textview.setText(text);
    }
}

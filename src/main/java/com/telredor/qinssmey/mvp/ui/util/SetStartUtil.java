/*
 * Marks a rating by setting the liked image on the first number children of a bar; the other
 * children are left unchanged.
 */
package com.telredor.qinssmey.mvp.ui.util;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;

public class SetStartUtil {
    //设置（显示）评价的星级数
    public static void setStartnumber(LinearLayout start_bar, int number){
        // number must not exceed the bar's child count, and each of those first children must be
        // an ImageView.
        for (int i =0;i<number;i++){
            ImageView img_star = (ImageView) start_bar.getChildAt(i);//拿到每个子控件
            img_star.setImageResource(R.mipmap.like);//重新设置imageview的图片
        }
    }
}

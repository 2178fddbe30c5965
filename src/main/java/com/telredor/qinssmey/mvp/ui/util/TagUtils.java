package com.telredor.qinssmey.mvp.ui.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.bumptech.glide.Glide;

/**
 * TAG
 */
public class TagUtils {


    public static void setText(TextView tv, String str){

        tv.setTag(R.id.imageloader_uri, str);//设置Tag的值

        if (tv.getTag(R.id.imageloader_uri)!=null&&!str.equals(tv.getTag())){
            //判断当前获取到的text的值，是不是连接重复。

            tv.setText(str);//正常的赋值操作

        }

    }

    public static void setImageurl(Context context, ImageView iv, String str) {
        iv.setTag(R.id.imageloader_uri, str);//设置Tag的值

        if (iv.getTag(R.id.imageloader_uri) != null && !str.equals(iv.getTag())) {
            //判断当前获取到的iv的值，是不是连接重复。

            Glide.with(context).load(str).into(iv);
        }
    }
}

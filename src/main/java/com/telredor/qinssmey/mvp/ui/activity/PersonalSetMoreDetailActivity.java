/*
 * Detail page for the about screen: it reads the "title" extra, shows it in the title bar and
 * branches on whether it equals "用户协议", with a WebView as the content view.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

//关于纤美---里面的详情

public class PersonalSetMoreDetailActivity extends BaseActivity {

    private WebView detail;
    private String showTitle;
    private LinearLayout title_bar;
    private String webUrl;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_more_detail;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        detail = findViewById(R.id.personal_more_detail_tv);
    }

    @Override
    protected void init() {
        // The title string doubles as the key; PersonalSetMoreActivity puts either "声明" or "用户协议"
        // here.
        showTitle = getIntent().getStringExtra("title");
        this.initTitleBar(title_bar,showTitle,false,null);
        if(showTitle.equals("用户协议")) {

        }else {

        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}

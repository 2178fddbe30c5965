/*
 * Shows an about screen with two text entries, each opening PersonalMoreDetailActivity with a
 * different "title" extra in a Bundle. The base class's hooks share the view fields: init and
 * setListeners use the views that findViews looks up, so findViews must run before them.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

/**
 *         description: 更多界面
 */
public class PersonalMoreActivity extends BaseActivity {
    private LinearLayout title_bar;
    private TextView respon;
    private TextView agreement;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_more;
    }
    @Override
    protected void findViews() {
        respon = findViewById(R.id.personal_more_respon);
        agreement = findViewById(R.id.personal_more_agreement);
        title_bar = findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "关于纤美", false, null);
    }

    @Override
    protected void setListeners() {
        agreement.setOnClickListener(this);
        respon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle is built per click and carries only the "title" string; the detail screen
        // reads that same key back to set its title bar and to choose the page it loads.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.personal_more_respon:
                bundle.putString("title", "声明");
                ActivityUtils.skipActivity(PersonalMoreDetailActivity.class, bundle);
                break;
            case R.id.personal_more_agreement:
                bundle.putString("title", "用户协议");
                ActivityUtils.skipActivity(PersonalMoreDetailActivity.class, bundle);
                break;
        }
    }
}

/*
 * Information screen whose only setup is a title bar with no action. Everything else it shows
 * comes from the activity_personal_as_mei_cion layout, and it registers no listeners.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

public class PersonalSellAsMeiCionActivity extends BaseActivity {

    private LinearLayout title_bar;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_as_mei_cion;
    }

    @Override
    protected void findViews() {
        title_bar=findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"关于美币",false,null);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }
}

/*
 * Shows a static screen for a successful appointment. It loads its layout, finds the title bar and
 * titles it 预约成功, and it registers no listeners, so its empty onClick is never reached from this
 * class.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

public class HomePageAppointmentResultActivity extends BaseActivity {
    private LinearLayout title_bar;
    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_appointment_result;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"预约成功",false,null);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Shown when no service station is available for booking: a title bar labelled for appointments
 * and one button that opens HomePageClubActivity to pick a service site.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

/**首页-无服务站界面*/

public class HomePageNoServiceActivity extends BaseActivity {

    private LinearLayout title_bar;
    private Button bt_go;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_no_service;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        bt_go = findViewById(R.id.bt_go);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "预约", false, null);
    }

    @Override
    protected void setListeners() {
        // The activity itself is the click listener, and onClick dispatches on the view id.
        bt_go.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_go://服务站点
                ActivityUtils.skipActivity(HomePageClubActivity.class, null);
                break;
        }
    }

}

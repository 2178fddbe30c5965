/*
 * Shows the personal collection layout only: every BaseActivity hook is left empty, so no views
 * are bound, no data is loaded and clicks do nothing.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

public class PersonalCollectActivity extends BaseActivity {

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_collect;
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}

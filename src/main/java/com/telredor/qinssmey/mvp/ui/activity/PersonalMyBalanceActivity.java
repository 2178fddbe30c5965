/*
 * Shows the wallet balance screen, with a title-bar action that opens the bill screen and two
 * buttons, only one of which leads to another screen.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

/**
 *         description: 我的余额界面
 */
public class PersonalMyBalanceActivity extends BaseActivity {
    private LinearLayout title_bar;
    private Button putMoney;
    private Button pushMoney;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_my_balance;
    }
    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        putMoney = findViewById(R.id.putmoney);
        pushMoney = findViewById(R.id.pushmoney);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "钱包余额", false, new String[]{"账单"});
        // Reads the first entry of the inherited layouts list right after initTitleBar is given
        // one extra label, so this line depends on initTitleBar having added that entry.
        layouts.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.skipActivity(PersonalMyBillActivity.class, null);
            }
        });
    }

    @Override
    protected void setListeners() {
        pushMoney.setOnClickListener(this);
        putMoney.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only pushmoney opens a screen, the add-money one; a putmoney click matches no case and
        // does nothing.
        switch (v.getId()) {
            case R.id.pushmoney:
                ActivityUtils.skipActivity(PersonalWalletAddMoneyActivity.class, null);
                break;
        }
    }
}

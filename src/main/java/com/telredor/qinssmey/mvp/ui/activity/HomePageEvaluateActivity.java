/*
 * Evaluation screen with two text boxes, one for the shop and one for the beautician. Each box has
 * a live "n/200" character counter. On start it sets the title and asks ViewUtil to turn off the
 * keyboard. Nothing is sent anywhere, and onClick does nothing.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;

/**
 * 评价界面
 */

public class HomePageEvaluateActivity extends BaseActivity {
    private LinearLayout title_bar;
    private EditText et_shop;
    private TextView tv_shop;
    private EditText et_beautician;
    private TextView tv_beautician;
    /**
     * Used only in init.
     */
    ViewUtil viewUtil = new ViewUtil();

    @Override
    protected int setContentLayout() {
        return R.layout.activity_home_page_evaluate;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        et_shop = findViewById(R.id.et_shop);
        et_beautician = findViewById(R.id.et_beautician);
        tv_shop = findViewById(R.id.tv_shop);
        tv_beautician = findViewById(R.id.tv_beautician);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "评价", false, null);
        viewUtil.turnOffKeyboard(this);
    }

    @Override
    protected void setListeners() {
        et_shop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and shows the current length against 200; typing 15
                // characters shows "15/200". The 200 is only displayed, and nothing here stops
                // longer input.
                tv_shop.setText(s.length() + "/200");
            }
        });
        et_beautician.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter logic as the shop box, applied to the beautician box.
                tv_beautician.setText(s.length() + "/200");
            }
        });
    }

    /**
     * No view in this class registers this activity as its click listener.
     */
    @Override
    public void onClick(View v) {

    }
}

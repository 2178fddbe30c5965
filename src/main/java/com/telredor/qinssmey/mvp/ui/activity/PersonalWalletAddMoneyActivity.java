/*
 * Shows a balance top-up screen with the title "余额充值". It finds the card-type row, amount field,
 * next button and protocol text, but registers no listeners and reads no input here, so only the
 * title bar is set up. The cardType list is created empty and nothing in this class fills it.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

import java.util.ArrayList;

public class PersonalWalletAddMoneyActivity extends BaseActivity {

    private LinearLayout title_bar;
    private RelativeLayout selectCardType_rl;
    private TextView cardType_tv;
    private ArrayList<String> cardType = new ArrayList<>();
    private EditText money_et;
    private Button next_btn;
    private TextView protocol_tv;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_wallet_add_money;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        selectCardType_rl = findViewById(R.id.personal_my_wallet_addmoney_select_cardtype);
        cardType_tv = findViewById(R.id.personal_wallet_addmoney_addmoney_tv);
        money_et = findViewById(R.id.personal_my_wallet_addmoney_addmoney_et);
        next_btn = findViewById(R.id.personal_my_wallet_addmoney_next_btn);
        protocol_tv = findViewById(R.id.personal_my_wallet_addmoney_protocol);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"余额充值", false,null);
    }

    /**
     * Nothing is registered here, so onClick below is reached only if the base class attaches it.
     */
    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}

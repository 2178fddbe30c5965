/*
 * About screen with two rows, statement and user agreement. Both open
 * PersonalSetMoreDetailActivity and pass the row's caption as the "title" extra, which the detail
 * screen shows in its title bar and compares with "用户协议".
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

//更多

public class PersonalSetMoreActivity extends BaseActivity {

    private TextView respon;
    private TextView agreement;
    private LinearLayout title_bar;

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
        this.initTitleBar(title_bar,"关于纤美",false,null);
    }

    @Override
    protected void setListeners() {
    // The activity itself is the click listener; onClick tells the two rows apart by id.
    agreement.setOnClickListener(this);
    respon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new bundle for each click; only the matching case fills it, and the "title" text must
        // match the string PersonalSetMoreDetailActivity checks for the agreement page.
        Bundle bundle = new Bundle();
        switch (v.getId()){
            case R.id.personal_more_respon:
                //声明
                bundle.putString("title","声明");
                ActivityUtils.skipActivity(PersonalSetMoreDetailActivity.class,bundle);
                break;
            case R.id.personal_more_agreement:
                //用户协议
                bundle.putString("title","用户协议");
                ActivityUtils.skipActivity(PersonalSetMoreDetailActivity.class,bundle);
                break;
            default:
                break;
        }
    }
}

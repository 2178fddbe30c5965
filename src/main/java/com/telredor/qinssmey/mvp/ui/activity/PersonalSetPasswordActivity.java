/*
 * Shows a password settings screen with two entries, one for the login password and one for the
 * payment password, and opens the matching activity when either entry is tapped. The screen's
 * setup is split across the BaseActivity hooks, and setListeners relies on the views that
 * findViews has already assigned.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

public class PersonalSetPasswordActivity extends BaseActivity {

    private View view;
    private TextView resetLoginPwd, resetPayPwd;
    private LinearLayout title_bar;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_set_password;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);

        resetLoginPwd = findViewById(R.id.personal_set_reset_logpwd);
        resetPayPwd = findViewById(R.id.personal_set_reset_paypwd);

    }

    @Override
    protected void init() {
        initTitleBar(title_bar, "修改密码", false, null);
    }

    @Override
    protected void setListeners() {

        // Passing this works because the activity is itself the click listener, so both taps end
        // up in onClick below.
        resetLoginPwd.setOnClickListener(this);
        resetPayPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each target class is handed to ActivityUtils.skipActivity with null as the second
        // argument; any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.personal_set_reset_logpwd:

                ActivityUtils.skipActivity(PersonalSetLogPwdActivity.class,null);
                break;
            case R.id.personal_set_reset_paypwd:
                ActivityUtils.skipActivity(PersonalSetPayPwdActivity.class,null);

                break;

            default:

                break;
        }
    }
}

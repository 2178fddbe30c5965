/*
 * Settings screen: three rows open sub-screens for new message alerts, password security and the
 * about page, while clear cache and log out first ask for confirmation in one shared popup.
 * Opening the popup sets its text and showpopId. Tapping its confirm button dismisses it and reads
 * showpopId to decide whether to empty the app cache folder through clearDir or to open
 * LoginActivity with type "exit".
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;

import java.io.File;

//系统设置

public class PersonalSetActivity extends BaseActivity {

    private TextView newMessage;
    private TextView passwordSafety;
    private TextView more;
    private TextView clearCache;
    private TextView logout;
    /**
     * Content view of the confirmation popup, inflated in findViews; init wraps it in
     * PopupWindowCustom, so it must already exist when init runs.
     */
    private View view;
    private TextView poptext;

    private PopupWindowCustom popupWindowCustom;

    private TextView back;
    /**
     * Id of the row that opened the popup; the confirm handler treats the clear-cache id as
     * clearing and any other value as logging out.
     */
    private int showpopId;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_set;
    }

    private LinearLayout title_bar;

    @Override
    protected void findViews() {
        newMessage = findViewById(R.id.personal_set_newmessage);

        passwordSafety = findViewById(R.id.personal_set_password);

        more = findViewById(R.id.personal_set_morexianmei);

        clearCache = findViewById(R.id.personal_set_clearcache);

        logout = findViewById(R.id.personal_set_logout);

        title_bar = findViewById(R.id.title_bar);

        view = View.inflate(this,R.layout.popupwindowlogoutsure,null);
        back = view.findViewById(R.id.sure);
        poptext = view.findViewById(R.id.text);

    }

    @Override
    protected void init() {
        this.initTitleBar(title_bar,"设置",false,null);
        popupWindowCustom = new PopupWindowCustom(this,view,false,false);
    }

    @Override
    protected void setListeners() {
        newMessage.setOnClickListener(this);
        passwordSafety.setOnClickListener(this);
        more.setOnClickListener(this);
        clearCache.setOnClickListener(this);
        logout.setOnClickListener(this);
        back.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_set_newmessage:
                //新消息
                ActivityUtils.skipActivity(PersonalSetNewMessageActivity.class,null);
                break;
            case R.id.personal_set_password:
                //密码安全
                ActivityUtils.skipActivity(PersonalSetPasswordActivity.class,null);
                break;
            case R.id.personal_set_morexianmei:
                //更多--关于纤美
                ActivityUtils.skipActivity(PersonalSetMoreActivity.class,null);
                break;
            case R.id.personal_set_clearcache:

                showpopId = R.id.personal_set_clearcache;
                // The popup is shared by both actions, so its text is rewritten each time before
                // it is shown.
                poptext.setText("确认清空缓存？");
                //清空缓存
                showpopId = v.getId();
                popupWindowCustom.show_CENTER(clearCache);
                break;
            case R.id.personal_set_logout:
                //退出账户
                poptext.setText("确认退出登录？");
                showpopId = R.id.personal_set_logout;
                showpopId = v.getId();
                popupWindowCustom.show_CENTER(logout);
                break;
            // Confirm button inside the popup; it closes the popup before acting, whichever action
            // was chosen.
            case R.id.sure:
                popupWindowCustom.dismiss();
                if(showpopId == R.id.personal_set_clearcache) {
                    //清空缓存
                    clearDir(getCacheDir());
                    ToastUtlis.ToastShow_Short(this,"缓存已清空");
                }else {
                    //退出登录
                    Bundle bundle = new Bundle();
                    // The "exit" type tells LoginActivity why it was opened.
                    bundle.putString("type","exit");
                    ActivityUtils.skipActivity(LoginActivity.class,bundle);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Deletes what the folder holds, subfolders included; the folder itself stays.
     */
    private static void clearDir(File dir) {
        // listFiles returns null when dir is not a directory or cannot be read, which ends that
        // branch of the recursion.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subfolders are emptied first because File.delete removes a directory only when it is
            // empty; delete's false result is ignored, so anything that can't be removed simply
            // stays.
            if (file.isDirectory()) {
                clearDir(file);
            }
            file.delete();
        }
    }
}

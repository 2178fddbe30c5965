package com.telredor.qinssmey;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.mvp.ui.activity.GuideActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;
import com.telredor.qinssmey.mvp.ui.activity.StartActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.util.SharedPreferencesUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StartUpTest extends JobTest {

    @Test
    public void firstRunLeadsToTheGuide() {
        launch(StartActivity.class, null);
        later(3100);
        next(GuideActivity.class);
    }

    @Test
    public void savedLoginLogsInAgainAndLeadsHome() {
        SharedPreferencesUtil.setUserGuide(BaseAppliction.getContext(), true);
        SharedPreferencesUtil.edit("login", "phone", "13800000000");
        SharedPreferencesUtil.edit("login", "password", MD5Base32.MD5("qinssmey2024"));
        SharedPreferencesUtil.setLoginTime(BaseAppliction.getContext(), System.currentTimeMillis());
        launch(StartActivity.class, null);
        waitUntil(() -> UserInfomation.userId != null);
        later(3100);
        next(HomeActivity.class);
        assertEquals("13800000000", UserInfomation.phone);
    }
}

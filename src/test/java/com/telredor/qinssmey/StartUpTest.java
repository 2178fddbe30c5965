/*
 * Covers the start screen's two exits. A first run goes to the guide once the screen's wait has
 * passed. A run with the guide already seen and a saved login logs in again on its own and goes
 * home.
 */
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
        // later(3100) advances past the start screen's wait before the next screen is checked.
        later(3100);
        next(GuideActivity.class);
    }

    @Test
    public void savedLoginLogsInAgainAndLeadsHome() {
        SharedPreferencesUtil.setUserGuide(BaseAppliction.getContext(), true);
        String phone = newUser();
        // userId is cleared so that waiting for it to turn non-null proves the start screen logged
        // in by itself.
        UserInfomation.userId = null;
        SharedPreferencesUtil.edit("login", "phone", phone);
        // The saved password is the MD5 hash of PASSWORD, the same form the tests send to the
        // login model.
        SharedPreferencesUtil.edit("login", "password", MD5Base32.MD5(PASSWORD));
        SharedPreferencesUtil.setLoginTime(BaseAppliction.getContext(), System.currentTimeMillis());
        launch(StartActivity.class, null);
        waitUntil(() -> UserInfomation.userId != null);
        later(3100);
        next(HomeActivity.class);
        assertEquals(phone, UserInfomation.phone);
    }
}

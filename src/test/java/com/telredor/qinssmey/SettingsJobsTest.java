/*
 * Drives the settings screens under Robolectric: each test opens a screen, taps views by id, and
 * asserts on toasts, popups, started activities, saved preferences and server data. The static
 * helpers at the bottom are shared with other tests. submitNewPassword requests a code, waits for
 * it to land in the screen's field, and submits the form with it. It then points the screen's
 * countdown handler at a quit looper so no later post leaks into the next test. form fills the
 * three password fields in a fixed order, switches renders the three alert switches as one string,
 * and page checks a detail screen's title, URL and served content.
 */
package com.telredor.qinssmey;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.AppConfig;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.mvp.model.LoginModel;
import com.telredor.qinssmey.mvp.ui.activity.*;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: log out, cache, new-message alerts, passwords and the about pages. */
public class SettingsJobsTest extends JobTest {

    @Test
    public void logOutAndClearCache() throws Exception {
        String phone = newUser();
        // Stores the phone under the login preferences so the logout path has a saved value to
        // remove; the last assertion checks that it is gone.
        SharedPreferencesUtil.edit("login", "phone", phone);
        HomeActivity home = PersonalJobsTest.tab();
        click(home, R.id.personal_set_icon);
        PersonalSetActivity set = next(PersonalSetActivity.class);

        // Glide's pictures are cached in a subfolder of the cache directory.
        File sub = new File(set.getCacheDir(), "sub");
        // One file at the top of the cache directory and one inside a subfolder, so the assertion
        // below shows that clearing removes nested folders and not just top-level files.
        File[] cached = {new File(set.getCacheDir(), "a.tmp"), new File(sub, "b.tmp")};
        // With short-circuit &&, a failed mkdirs skips both file creations and fails here, so the
        // test never runs against a half-built cache.
        assertTrue(sub.mkdirs() && cached[0].createNewFile() && cached[1].createNewFile());
        click(set, R.id.personal_set_clearcache);
        // The confirmation is the latest PopupWindow; the same window object is read again after
        // the logout tap, so the test expects the one popup to be reused with new text.
        PopupWindow sure = PersonalJobsTest.popup();
        assertEquals("确认清空缓存？", ((TextView) sure.getContentView().findViewById(R.id.text)).getText().toString());
        sure.getContentView().findViewById(R.id.sure).performClick();
        assertFalse(sure.isShowing());
        assertEquals("缓存已清空", toast());
        // The subfolder itself must be gone; that also covers the file inside it.
        assertFalse(cached[0].exists() || sub.exists());
        // Clearing the cache must not start any activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView news = MessageJobsTest.fragment(MessageJobsTest.tab()).getView().findViewById(R.id.recyclerView);
        // After the wipe, the message tab's list must still show a picture in its first row once
        // loaded, so pictures still load after their cache files are deleted.
        waitUntil(() -> news.getAdapter().getItemCount() > 0 && hasPicture(MessageJobsTest.row(news, 0).findViewById(R.id.image)));

        click(set, R.id.personal_set_logout);
        assertEquals("确认退出登录？", ((TextView) sure.getContentView().findViewById(R.id.text)).getText().toString());
        sure.getContentView().findViewById(R.id.sure).performClick();
        // Confirming logout leads to the login screen with type set to exit, finishes both the
        // home and settings screens, and removes the saved phone.
        LoginActivity login = next(LoginActivity.class);
        assertEquals("exit", login.getIntent().getStringExtra("type"));
        assertTrue(home.isFinishing() && set.isFinishing());
        assertNull(SharedPreferencesUtil.get("login", "phone", null));
    }

    @Test
    public void newMessageAlerts() {
        newUser();
        PersonalSetActivity set = launch(PersonalSetActivity.class, null);
        click(set, R.id.personal_set_newmessage);
        PersonalSetNewMessageActivity alerts = next(PersonalSetNewMessageActivity.class);
        // The switch order is do-not-disturb, sound, vibration, so a new user starts with
        // do-not-disturb off and both alerts on.
        assertEquals("false true true", switches(alerts));
        alerts.findViewById(R.id.sound).performClick();
        // The static flags are read only after setConfig is called; the tap must leave sound off
        // with vibration and hint still on.
        AppConfig.setConfig();
        assertTrue(!AppConfig.hasSound && AppConfig.hasVibrator && AppConfig.hasHint);
        // Two taps turn vibration off and back on; afterwards the shadow Vibrator must have
        // recorded a 300 ms vibration.
        alerts.findViewById(R.id.vibrator).performClick();
        alerts.findViewById(R.id.vibrator).performClick();
        assertEquals(300, shadowOf((Vibrator) alerts.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // A fresh launch must read back the saved choices: sound stays off, while vibration is on
        // again after the double tap.
        alerts = launch(PersonalSetNewMessageActivity.class, null);
        assertEquals("false false true", switches(alerts));
        alerts.findViewById(R.id.nohint).performClick();
        AppConfig.setConfig();
        assertFalse(AppConfig.hasHint);
        // With do-not-disturb on, the sound and vibration switches no longer take clicks.
        assertFalse(alerts.findViewById(R.id.sound).isClickable() || alerts.findViewById(R.id.vibrator).isClickable());
        // Turning do-not-disturb off again brings back the sound and vibration choices.
        alerts.findViewById(R.id.nohint).performClick();
        assertEquals("false false true", switches(alerts));
    }

    @Test
    public void changeLoginPassword() throws Exception {
        String phone = newUser();
        PersonalSetActivity set = launch(PersonalSetActivity.class, null);
        click(set, R.id.personal_set_password);
        PersonalSetPasswordActivity passwords = next(PersonalSetPasswordActivity.class);
        click(passwords, R.id.personal_set_reset_logpwd);
        PersonalSetLogPwdActivity screen = next(PersonalSetLogPwdActivity.class);
        // submitNewPassword returns once the success popup shows; its back button leads to the
        // login screen with a toast asking the user to log in again.
        submitNewPassword(screen, "newpass88");
        PopupWindow done = PersonalJobsTest.popup();
        done.getContentView().findViewById(R.id.back).performClick();

        LoginActivity login = next(LoginActivity.class);
        assertEquals("登录密码已修改，请重新登录", toast());
        // Logging in through the UI with the new password must succeed and reach the home screen.
        type(login, R.id.login_phonenumber, phone);
        type(login, R.id.login_password, "newpass88");
        click(login, R.id.bt_sign_in);
        waitUntil(() -> "登录成功".equals(toast()));
        next(HomeActivity.class);
        // The old PASSWORD, sent as its MD5 hash as the app does, must now be refused with code
        // 400.
        assertEquals("400", new LoginModel().login(phone, MD5Base32.MD5(PASSWORD)).blockingFirst().getCode());
    }

    @Test
    public void loginPasswordChecksInOrder() {
        newUser();
        PersonalSetLogPwdActivity screen = launch(PersonalSetLogPwdActivity.class, null);
        // Each row is password, repeat, code and expected toast, and each row fills or corrects
        // one more field than the one before. The inputs go: all empty; password only; a differing
        // repeat; a code added; matching but three characters; eight matching characters with a
        // code. Each expected toast is therefore the first check that row fails. Row four
        // expecting the mismatch toast while its password is still three characters shows that
        // mismatch is checked before length.
        String[][] steps = {
                {"", "", "", "请设置密码"},
                {"abc", "", "", "请重新输入密码"},
                {"abc", "abd", "", "请输入验证码"},
                {"abc", "abd", "123456", "两次输入的密码不一致"},
                {"abc", "abc", "123456", "密码的长度为6~16"},
                {"abcdef12", "abcdef12", "123456", "验证码错误"}};
        // All rows run against the one open screen in table order.
        for (String[] s : steps) {
            form(screen, s[0], s[1], s[2]);
            click(screen, R.id.personal_resetpwd_btn);
            assertEquals(s[3], toast());
        }
    }

    @Test
    public void setPayPassword() throws Exception {
        newUser();
        PersonalSetPasswordActivity passwords = launch(PersonalSetPasswordActivity.class, null);
        click(passwords, R.id.personal_set_reset_paypwd);
        PersonalSetPayPwdActivity screen = next(PersonalSetPayPwdActivity.class);
        // A repeat differing in one character must be refused, even with a code filled in.
        form(screen, "pay12345", "pay12346", "123456");
        click(screen, R.id.personal_resetpwd_btn);
        assertEquals("两次输入的密码不一致", toast());

        submitNewPassword(screen, "pay12345");
        // Reads the server's users store and checks that the current user's stored payPassword is
        // the MD5 of the new password, so the form sends the hash.
        Map<String, ?> users = PersonalJobsTest.server("users");
        assertEquals(MD5Base32.MD5("pay12345"), PersonalJobsTest.field(users.get(UserInfomation.userId), "payPassword"));
    }

    @Test
    public void aboutPages() throws Exception {
        // No newUser call here: the about pages are opened without creating an account first.
        PersonalSetActivity set = launch(PersonalSetActivity.class, null);
        click(set, R.id.personal_set_morexianmei);
        PersonalSetMoreActivity more = next(PersonalSetMoreActivity.class);
        // Both entries open the same detail activity and differ only in the title it shows.
        click(more, R.id.personal_more_respon);
        assertEquals("声明", text(next(PersonalSetMoreDetailActivity.class), R.id.homepage_live_title));
        click(more, R.id.personal_more_agreement);
        assertEquals("用户协议", text(next(PersonalSetMoreDetailActivity.class), R.id.homepage_live_title));

        // PersonalMoreActivity is a second about screen with its own detail activity.
        PersonalMoreActivity other = launch(PersonalMoreActivity.class, null);
        click(other, R.id.personal_more_agreement);
        assertEquals("用户协议", text(next(PersonalMoreDetailActivity.class), R.id.homepage_live_title));

        PersonalMerchantApplyActivity apply = launch(PersonalMerchantApplyActivity.class, null);
        // The first view in the apply screen's layouts list opens the company page; the flow view
        // opens the agency page.
        apply.layouts.get(0).performClick();
        page(next(PersonalMoreDetailActivity.class), "集团介绍", "app/pc/about/company_info");
        click(apply, R.id.flow);
        page(next(PersonalMoreDetailActivity.class), "申请加盟代理需求", "app/pc/about/league_protocol");
    }

    /** The web page the screen shows, from the server setting's host. */
    static void page(Activity detail, String title, String path) throws Exception {
        assertEquals(title, text(detail, R.id.homepage_live_title));
        // The path is appended to the server URL with no separator added here, so the two must
        // join exactly as written.
        String url = shadowOf((WebView) detail.findViewById(R.id.personal_more_detail_tv)).getLastLoadedUrl();
        assertEquals(BaseAppliction.getServerUrl() + path, url);
        // Opening the URL and reading a byte proves that the server answers the page, not only
        // that the WebView was told to load it; read returns -1 only on an empty body.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.read() != -1);
        }
    }

    /** Asks for a code (read as the SMS would bring it), fills the form and waits for the success popup. */
    static void submitNewPassword(Activity screen, String password) throws Exception {
        click(screen, R.id.personal_resetpwd_yanzhengma);
        // The code arrives asynchronously in the screen's verificationCode field, read by name, so
        // the test waits for it to turn non-null instead of sleeping.
        waitUntil(() -> PersonalJobsTest.field(screen, "verificationCode") != null);
        // The same password goes in both fields with the received code, so none of the form checks
        // should refuse it.
        form(screen, password, password, (String) PersonalJobsTest.field(screen, "verificationCode"));
        click(screen, R.id.personal_resetpwd_btn);
        // The null check comes first because no popup may exist yet when polling starts.
        waitUntil(() -> PersonalJobsTest.popup() != null && PersonalJobsTest.popup().isShowing());
        // The code's countdown thread posts to the screen's handler each second for a minute; a post
        // after this test would run in the next test's set-up, so from here on they go to a stopped looper.
        HandlerThread stopped = new HandlerThread("stopped");
        stopped.start();
        // getDeclaredField only looks at the screen's own class, so the handler must be declared
        // there and not in a superclass, or NoSuchFieldException is thrown.
        Field handler = screen.getClass().getDeclaredField("verificationHandler");
        handler.setAccessible(true);
        // The countdown thread keeps running, but its posts now target a Handler whose looper is
        // quit on the next line, so each post returns false and the message is dropped.
        handler.set(screen, new Handler(stopped.getLooper()));
        stopped.quit();
    }

    /** The do-not-disturb, sound and vibration switches. */
    static String switches(Activity a) {
        // Booleans join with spaces, for example do-not-disturb off, sound on and vibration on
        // give "false true true".
        return ((SwitchCompat) a.findViewById(R.id.nohint)).isChecked() + " " + ((SwitchCompat) a.findViewById(R.id.sound)).isChecked()
                + " " + ((SwitchCompat) a.findViewById(R.id.vibrator)).isChecked();
    }

    /**
     * Fills password, repeat and code in that order; both the login-password and pay-password
     * screens use these same field ids.
     */
    static void form(Activity a, String password, String repeat, String code) {
        type(a, R.id.personal_resetpwd_password_et, password);
        type(a, R.id.personal_resetpwd_repassword_et, repeat);
        type(a, R.id.personal_resetpwd_yanzheng_et, code);
    }
}

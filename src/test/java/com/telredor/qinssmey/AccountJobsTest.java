/*
 * Drives the account screens end to end under Robolectric. Each test launches a screen, types into
 * its fields, clicks, and then checks the toast, the saved "login" preferences and which screen
 * starts next. Refusals that the screen decides for itself are asserted at once, while results
 * that come back later are awaited with waitUntil. Verification codes are read by reflection from
 * the screen's own fields, and numbers for new registrations come from the clock so that repeated
 * runs do not hit numbers already registered.
 */
package com.telredor.qinssmey;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.ui.activity.GuideActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;
import com.telredor.qinssmey.mvp.ui.activity.LoginActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMoreDetailActivity;
import com.telredor.qinssmey.mvp.ui.activity.RegisterActivity;
import com.telredor.qinssmey.mvp.ui.activity.ResetPasswordActivity;
import com.telredor.qinssmey.mvp.ui.activity.StartActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start-up without a saved login, guide, log in, register and reset password. */
public class AccountJobsTest extends JobTest {

    @Before
    public void noSavedLogin() {
        // Every test begins with no saved login, so the start and login screens take their
        // logged-out paths.
        SharedPreferencesUtil.remove("login");
    }

    @Test
    public void startWithoutSavedLoginLeadsToLoginAndRefusesBack() {
        SharedPreferencesUtil.setUserGuide(BaseAppliction.getContext(), true);
        StartActivity start = launch(StartActivity.class, null);
        // Back is consumed while starting (onKeyDown returns true) and only shows a toast; the
        // screen stays open.
        assertTrue(start.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("正在拼命启动中……", toast());
        assertFalse(start.isFinishing());
        // After 3.1 s of clock, the start screen has moved on to login and is finishing.
        later(3100);
        next(LoginActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void guideShowsEnterOnLastPageAndLeadsToLogin() {
        GuideActivity guide = launch(GuideActivity.class, null);
        ViewPager vp = guide.findViewById(R.id.vp);
        View bt = guide.findViewById(R.id.bt);
        // Four pages means indices 0 to 3; the enter button is hidden on index 2 and appears only
        // on index 3, the last one.
        assertEquals(4, vp.getAdapter().getCount());
        assertEquals(View.GONE, bt.getVisibility());
        vp.setCurrentItem(2);
        assertEquals(View.GONE, bt.getVisibility());
        vp.setCurrentItem(3);
        assertEquals(View.VISIBLE, bt.getVisibility());
        click(guide, R.id.bt);
        next(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void logInSavesTheLoginAndLeadsHome() {
        String phone = newUser();
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.login_phonenumber, phone);
        type(login, R.id.login_password, PASSWORD);
        click(login, R.id.bt_sign_in);
        // The login reply arrives later, so the test polls for the success toast before checking
        // what was saved.
        waitUntil(() -> "登录成功".equals(toast()));
        assertEquals(phone, SharedPreferencesUtil.get("login", "phone", ""));
        // The password is saved as its MD5Base32 digest, not as typed.
        assertEquals(MD5Base32.MD5(PASSWORD), SharedPreferencesUtil.get("login", "password", ""));
        assertTrue(SharedPreferencesUtil.getLoginTime(login) > 0);
        next(HomeActivity.class);
    }

    @Test
    public void logInRefusesEmptyFieldsAndWrongPassword() {
        String phone = newUser();
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.login_phonenumber, phone);
        // With the password still empty, the screen refuses locally, so the toast is checked
        // without waiting.
        click(login, R.id.bt_sign_in);
        assertEquals("用户名或密码不能为空", toast());
        type(login, R.id.login_password, "wrong-" + PASSWORD);
        click(login, R.id.bt_sign_in);
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        // After a refused login nothing is saved and no screen is started.
        assertEquals("", SharedPreferencesUtil.get("login", "phone", ""));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void exitAndChangePwdClearTheSavedLoginAndCloseOtherScreens() {
        // Both types must finish the screen opened earlier, keep the login screen and clear the
        // saved phone; only the toast from the last pass (changePwd) is checked.
        for (String type : new String[]{"exit", "changePwd"}) {
            SharedPreferencesUtil.edit("login", "phone", "13800000000");
            Activity other = launch(GuideActivity.class, null);
            LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("type", type));
            assertTrue(other.isFinishing());
            assertFalse(login.isFinishing());
            assertEquals("", SharedPreferencesUtil.get("login", "phone", ""));
        }
        assertEquals("登录密码已修改，请重新登录", toast());
    }

    @Test
    public void registerWithCodeAndInvitation() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.login_goregister);
        RegisterActivity reg = next(RegisterActivity.class);
        String phone = freshPhone();
        type(reg, R.id.registe_phonenumber, phone);
        String code = getCode(reg, R.id.tv_get_code);
        // Right after a code is sent, the button shows a 60 s countdown; after 61 s of clock it
        // reads plain again and can be clicked.
        assertEquals("获取验证码(60s)", text(reg, R.id.tv_get_code));
        type(reg, R.id.registe_pwd, PASSWORD);
        click(reg, R.id.regist_cb);
        type(reg, R.id.registe_yanzhengma, code);
        type(reg, R.id.registe_ma, "13800000000");
        click(reg, R.id.registe_btn);
        waitUntil(() -> "注册成功".equals(toast()));
        assertTrue(reg.isFinishing());
        later(61000);
        assertEquals("获取验证码", text(reg, R.id.tv_get_code));
        assertTrue(reg.findViewById(R.id.tv_get_code).isClickable());
    }

    @Test
    public void registerChecksInOrderAndShowsTheServerRefusals() {
        String taken = newUser();
        RegisterActivity reg = launch(RegisterActivity.class, null);
        // With every field empty, the phone check fires first, before the agreement box is
        // considered.
        click(reg, R.id.registe_btn);
        assertEquals("号码输入有误", toast());
        type(reg, R.id.registe_phonenumber, taken);
        type(reg, R.id.registe_pwd, PASSWORD);
        type(reg, R.id.registe_yanzhengma, getCode(reg, R.id.tv_get_code));
        type(reg, R.id.registe_ma, "13800000000");
        click(reg, R.id.registe_btn);
        // The agreement box is checked after the fields, so everything else is filled in before
        // this refusal appears.
        assertEquals("请同意协议", toast());
        click(reg, R.id.regist_cb);
        click(reg, R.id.registe_btn);
        waitUntil(() -> "该号码已经注册".equals(toast()));
        String phone = freshPhone();
        // Changing the number after a code was sent is refused locally, since the code belongs to
        // the old number.
        type(reg, R.id.registe_phonenumber, phone);
        click(reg, R.id.registe_btn);
        assertEquals("号码更改，请重新获取验证码", toast());
        // Waits out the countdown so that the button can send a code for the new number.
        later(61000);
        type(reg, R.id.registe_yanzhengma, getCode(reg, R.id.tv_get_code));
        // An inviting number that the server does not know is refused, and the screen stays open.
        type(reg, R.id.registe_ma, "10000000000");
        click(reg, R.id.registe_btn);
        waitUntil(() -> "上级不存在".equals(toast()));
        assertFalse(reg.isFinishing());

        // Each agreement link opens the detail screen with its own title extra.
        click(reg, R.id.registe_agreement);
        assertEquals("注册协议", started(PersonalMoreDetailActivity.class).getStringExtra("title"));
        click(reg, R.id.privacy_agreement);
        assertEquals("隐私协议", started(PersonalMoreDetailActivity.class).getStringExtra("title"));
    }

    @Test
    public void resetPasswordThenTheNewPasswordLogsIn() {
        String phone = newUser();
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.login_resetpwd);
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.resetpwd_phonenumber, phone);
        String code = getCode(reset, R.id.sendverification_tv);
        type(reset, R.id.resetpwd_pwd, "newpass456");
        type(reset, R.id.reset_pwd_sure, "newpass456");
        type(reset, R.id.resetpwd_yanzhengma, code);
        click(reset, R.id.resetpwd_btn);
        waitUntil(() -> "密码修改成功".equals(toast()));
        assertTrue(reset.isFinishing());
        // The login screen launched first is still alive beneath the reset screen, so it is reused
        // to log in with the new password.
        type(login, R.id.login_phonenumber, phone);
        type(login, R.id.login_password, "newpass456");
        click(login, R.id.bt_sign_in);
        waitUntil(() -> "登录成功".equals(toast()));
    }

    @Test
    public void resetPasswordChecksFieldsAndCode() {
        String phone = newUser();
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, null);
        click(reset, R.id.resetpwd_btn);
        assertEquals("请输入电话", toast());
        type(reset, R.id.resetpwd_phonenumber, phone);
        type(reset, R.id.resetpwd_pwd, "newpass456");
        type(reset, R.id.reset_pwd_sure, "newpass789");
        type(reset, R.id.resetpwd_yanzhengma, "123456");
        click(reset, R.id.resetpwd_btn);
        assertEquals("两次输入密码不一致", toast());
        type(reset, R.id.reset_pwd_sure, "newpass456");
        click(reset, R.id.resetpwd_btn);
        // A code typed before any was requested is refused as expired, and the code field is
        // emptied.
        assertEquals("验证码失效", toast());
        assertEquals("", text(reset, R.id.resetpwd_yanzhengma));
        String code = getCode(reset, R.id.sendverification_tv);
        // Picks a six-digit code sure to differ from the real one: 000000, or 000001 when the real
        // code happens to be 000000.
        type(reset, R.id.resetpwd_yanzhengma, code.equals("000000") ? "000001" : "000000");
        click(reset, R.id.resetpwd_btn);
        assertEquals("验证码错误", toast());
        assertEquals("", text(reset, R.id.resetpwd_yanzhengma));
    }

    private static String freshPhone() {
        // Microseconds from nanoTime, with % 100000000 keeping the last eight digits and %08d
        // padding them: for example, 1234567 gives 13701234567, always 11 digits.
        return String.format("137%08d", System.nanoTime() / 1000 % 100000000);
    }

    /** Taps the get-code button and returns the code the server sent (what the user reads by SMS). */
    private static String getCode(Activity a, int button) {
        click(a, button);
        // Waits until the screen holds a code and its field starting with sendVerificationPhon
        // equals its phone field, so a code sent for an earlier number is never returned.
        waitUntil(() -> field(a, "requestVerificationCode") != null
                && field(a, "phone").equals(field(a, "sendVerificationPhon")));
        return (String) field(a, "requestVerificationCode");
    }

    /** The screen's private field named name, or else the first whose name starts with it. */
    private static Object field(Object o, String name) {
        try {
            for (Field f : o.getClass().getDeclaredFields()) {
                // An exact name wins; a prefix match is used only when no field has the exact
                // name. The search covers fields declared on the screen's own class, not inherited
                // ones.
                if (f.getName().equals(name) || f.getName().startsWith(name) && !hasField(o, name)) {
                    f.setAccessible(true);
                    return f.get(o);
                }
            }
            // A missing field, or a failed reflective read, fails the test as an AssertionError.
            throw new AssertionError("no field " + name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean hasField(Object o, String name) {
        try {
            o.getClass().getDeclaredField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

}

package com.telredor.qinssmey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.StateConstant;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.model.LoginModel;
import com.telredor.qinssmey.mvp.model.RegisterModel;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonalInformationBean;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server stand-in, the way the host would: activities
 * the app starts are followed, network answers arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    @Before
    public void startServer() throws ReflectiveOperationException {
        // The app keeps its activity stack, its preferences' context and the EventBus in static
        // fields, which outlive a test's activities: each test starts from a clean app.
        ActivityUtils.removeAll();
        SharedPreferencesUtil.remove("login");
        SharedPreferencesUtil.remove("config");
        StateConstant.NetWork_Connect = true;
        requestsFail(null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        try {
            StubServer.start(Uri.parse(BaseAppliction.getServerUrl()).getPort());
        } catch (UncheckedIOException e) {
            // Another Robolectric sandbox of this JVM already runs it on that port.
            if (!(e.getCause() instanceof BindException)) throw e;
        }
    }

    /**
     * From now on the app's requests to the endpoint (the last part of its path) fail as when the
     * network drops; null lets all of them through again.
     */
    public static void requestsFail(String endpoint) {
        try {
            Field f = BaseAppliction.class.getDeclaredField("retrofit");
            f.setAccessible(true);
            f.set(null, null);
            if (endpoint == null) return;
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                if (chain.request().url().encodedPath().endsWith("/" + endpoint)) throw new IOException("network down");
                return chain.proceed(chain.request());
            }).build();
            f.set(null, BaseAppliction.getRetrofit().newBuilder().client(client).build());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int users;

    /**
     * Registers a fresh user (invited by the seed's operator) and logs in through the app's own
     * models, leaving UserInfomation as LoginActivity does. Returns the phone; the password is
     * PASSWORD.
     */
    public static String newUser() {
        String phone = String.format("139%08d", ++users + System.nanoTime() % 1000 * 10000);
        new RegisterModel().register(phone, MD5Base32.MD5(PASSWORD), "13800000000").blockingFirst();
        PersonalInformationBean bean = new LoginModel().login(phone, MD5Base32.MD5(PASSWORD)).blockingFirst();
        UserInfomation.setUserDate(bean.getAu());
        return phone;
    }

    public static final String PASSWORD = "secret123";

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /** Lets the app's delayed work run. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Follows the next activity the app started, and asserts its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** Follows whatever activity the app started next, or returns null. */
    public static Activity follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Glide has put a fetched picture into the view: neither nothing nor a resource bitmap. */
    public static boolean hasPicture(View v) {
        Drawable d = ((ImageView) v).getDrawable();
        return d != null && !(d instanceof BitmapDrawable);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home, on its personal tab. */
    public static HomeActivity openPersonalTab() {
        HomeActivity home = launch(HomeActivity.class, null);
        ((BottomNavigationBar) home.findViewById(R.id.first_activity_navigationbar)).selectTab(3);
        later(100);
        return home;
    }

    /** The next activity the app started, without starting it. */
    public static Intent started(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the first view showing the text, through the nearest clickable view around it. */
    public static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The view and all views under it. */
    public static void collectViews(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectViews(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A finger drag on the pull layout around a list or the tab: dy > 0 pulls down, dy < 0 up. */
    public static void pull(View content, float dy) {
        View pullable;
        if (content instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) content;
            rv.scrollToPosition(dy < 0 ? rv.getAdapter().getItemCount() - 1 : 0);
            pullable = rv;
        } else {
            ScrollView sv = (ScrollView) ((ViewGroup) content.findViewById(R.id.pull_rl)).getChildAt(0);
            later(20);
            sv.scrollTo(0, dy < 0 ? sv.getChildAt(0).getHeight() : 0);
            pullable = sv;
        }
        later(20);
        // Through the layout's parent, so whatever lies over the pull layout gets the touch first.
        View layout = (View) pullable.getParent();
        ViewGroup parent = (ViewGroup) layout.getParent();
        float x = layout.getLeft() + 50, y = layout.getTop() + layout.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}

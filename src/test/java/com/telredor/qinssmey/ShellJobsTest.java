/*
 * Tests the home shell under Robolectric: switching bottom tabs, the double back press,
 * connectivity broadcasts with the update check, and push broadcasts. The connectivity tests
 * register an EventBus subscriber that records the String events the app posts. They put back the
 * shared state they change in finally blocks: the EventBus registration, the RxJava scheduler
 * hook, the network flag and the stub server's version record. This keeps later tests from
 * inheriting it. Helpers send key events and broadcasts, tap tabs by index, find the one visible
 * fragment in the content frame, and reach the stub server's seed data through reflection.
 */
package com.telredor.qinssmey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.StateConstant;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;
import com.telredor.qinssmey.mvp.ui.fragment.CommunityFragment;
import com.telredor.qinssmey.mvp.ui.fragment.HomeFragment;
import com.telredor.qinssmey.mvp.ui.fragment.MessageFragment;
import com.telredor.qinssmey.mvp.ui.fragment.PersonalFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell (tabs, back, network events, version check) and the push tap. */
public class ShellJobsTest extends JobTest {

    @Test
    public void tabsShowTheirFragmentsHiddenNotRebuilt() {
        newUser();
        HomeActivity home = launch(HomeActivity.class, null);
        Class<?>[] kinds = {HomeFragment.class, CommunityFragment.class, MessageFragment.class, PersonalFragment.class};
        // The fragment shown at launch is kept so that returning to tab 0 can be checked for
        // identity, not just for type.
        Fragment first = shown(home);
        for (int i = 0; i < kinds.length; i++) {
            tab(home, i);
            // shown also fails if two fragments in the content frame are visible at once.
            assertEquals(kinds[i], shown(home).getClass());
        }
        tab(home, 0);
        // assertSame: the first tab shows the very same instance again, so tabs are hidden and
        // shown rather than rebuilt.
        assertSame(first, shown(home));
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Fragments in other containers are ignored; within the frame, every fragment but the
            // first must be hidden.
            assertTrue(f == first || f.isHidden() || f.getId() != R.id.first_activity_framlayout);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        newUser();
        HomeActivity home = launch(HomeActivity.class, null);
        // The first press only shows a toast and keeps the activity; the second follows with no
        // clock advance, so it falls inside the window and finishes the activity.
        back(home);
        assertEquals("再点击一次退出", toast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }

    /** Catches the String events the app posts. */
    public static class Events {
        /**
         * Events are appended in arrival order, so tests read the last entry as the newest state.
         */
        final List<String> got = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(String event) {
            got.add(event);
        }
    }

    @Test
    public void networkEventsAndANewerVersionOffersTheUpdate() {
        newUser();
        HomeActivity home = launch(HomeActivity.class, null);
        Events events = new Events();
        EventBus.getDefault().register(events);
        // The version record is changed in place in the server's seed data, so the finally block
        // must restore version 1 and name 1.0, or later tests would also be offered an update.
        JsonObject version = serverVersion();
        try {
            version.addProperty("version", "2");
            version.addProperty("version_name", "2.0");
            // One connectivity broadcast must both post the connected event and lead to the update
            // dialog, which appears only after the version answer arrives, hence waitUntil.
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertTrue(events.got.contains("网络已连接"));
            assertTrue(StateConstant.NetWork_Connect);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 2.0", shadowOf(dialog).getTitle().toString());
            // The positive button must start a view intent for the record's downloadurl.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            later(0);
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(version.get("downloadurl").getAsString(), view.getDataString());

            ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network, the same broadcast must post the disconnected event and
            // clear NetWork_Connect; the finally block sets the flag back to true.
            shadowOf(cm).setActiveNetworkInfo(null);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            later(0);
            assertEquals("网络未连接", events.got.get(events.got.size() - 1));
            assertFalse(StateConstant.NetWork_Connect);
        } finally {
            version.addProperty("version", "1");
            version.addProperty("version_name", "1.0");
            EventBus.getDefault().unregister(events);
            StateConstant.NetWork_Connect = true;
        }
    }

    @Test
    public void installedVersionOffersNoUpdate() {
        newUser();
        HomeActivity home = launch(HomeActivity.class, null);
        Events events = new Events();
        EventBus.getDefault().register(events);
        // The request runs at once on the main thread, so its answer is in after the next idle.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            later(0);
            // Only the connected event is checked inside try; the dialog check after finally
            // relies on the request having already run on the trampoline.
            assertTrue(events.got.contains("网络已连接"));
        } finally {
            RxJavaPlugins.reset();
            EventBus.getDefault().unregister(events);
        }
        // With the server's version unchanged, no update dialog is built.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void pushTapWithJsonExtrasOpensHome() {
        // The extra is JSON whose myKey is the empty string; it must be passed unchanged to the
        // home screen it opens.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"myKey\":\"\"}");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("{\"myKey\":\"\"}", intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
    }

    @Test
    public void pushWithoutJsonOrOtherActionsOpensNothing() {
        // Each call covers one refused case: extras that are not JSON, a myKey other than empty,
        // two other push actions, and a registration broadcast with null extras.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "not json");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"myKey\":\"other\"}");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"myKey\":\"\"}");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"myKey\":\"\"}");
        push(JPushInterface.ACTION_REGISTRATION_ID, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void push(String action, String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // later(0) lets the receiver run before the caller checks started activities.
        later(0);
    }

    private static void back(HomeActivity home) {
        // Only ACTION_DOWN is sent, so the activity must react on key down and not wait for the
        // matching up event.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Taps the bottom bar's tab at index. */
    private static void tab(HomeActivity home, int index) {
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation_bar_item_container);
        // Clicks the child view at index in the tab container, then later(0) lets the fragment
        // switch run before the caller inspects it.
        tabs.getChildAt(index).performClick();
        later(0);
    }

    /**
     * Returns the one non-hidden fragment whose container is the content frame, or null if there
     * is none.
     */
    private static Fragment shown(FragmentActivity a) {
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.first_activity_framlayout && !f.isHidden()) {
                assertNull("two tabs shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    /** The server stand-in's version record, changed here to offer a newer version. */
    private static JsonObject serverVersion() {
        try {
            // Reads the private store of the StubServer on the configured server URL's port, then
            // its seed object, by reflection. The tests rely on the returned version object being
            // the one the server answers from, so changes to it change later answers.
            StubServer server = StubServer.start(Uri.parse(BaseAppliction.getServerUrl()).getPort());
            Field f = StubServer.class.getDeclaredField("store");
            f.setAccessible(true);
            Object store = f.get(server);
            Field seed = store.getClass().getDeclaredField("seed");
            seed.setAccessible(true);
            return ((JsonObject) seed.get(store)).getAsJsonObject("version");
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an AssertionError, so callers need no checked exception
            // and the test fails with the cause attached.
            throw new AssertionError(e);
        }
    }
}

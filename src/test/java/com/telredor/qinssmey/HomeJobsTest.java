/*
 * Drives HomeActivity's first tab and the screens it opens, such as equipment, devices, health
 * articles, clubs, stores and appointments, checking row counts, texts, started intents and toasts
 * against the server's data. Most tests start from home, which makes a new user and waits for the
 * tab's three loads; later screens are picked up with next after a click. Lists are laid out by
 * row at a fixed 480 pixel width instead of by scrolling, and pulls are made of raw touch events.
 * Paging is checked at ten rows a page, and network loss is faked through the ConnectivityManager
 * shadow and a connectivity broadcast.
 */
package com.telredor.qinssmey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.ui.activity.BeautyEquipmentActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageAppointmentActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageAppointmentResultActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageBriefIntroductionActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageClubActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageDeviceActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageDeviceDetailsActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageEvaluateActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageHealthDetailsActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageHealthInformationActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageInformationDetailsActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageNoServiceActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageStoreDetailsActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomePageStoreEvaluationActivity;
import com.telredor.qinssmey.mvp.ui.activity.MessageDetailActivity;
import com.telredor.qinssmey.mvp.ui.fragment.HomePageHealthInformationHotFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's jobs, from HomeActivity's first tab on. */
public class HomeJobsTest extends JobTest {

    // ---- one test per job ----

    @Test
    public void homeDashboardShowsBannerTilesAndRows() {
        HomeActivity home = home();
        assertEquals(4, bannerCount(home));                     // banner type "1" has four pictures
        assertEquals("健康养生", text(home, R.id.tv_information_type_1));
        assertEquals("美容护肤", text(home, R.id.tv_information_type_2));
        RecyclerView rows = home.findViewById(R.id.rv);
        assertEquals(3, rows.getAdapter().getItemCount());      // at most three popular rows
        // The pictures load later than the texts, so both a tile's picture and the first row's
        // picture are waited for.
        waitUntil(() -> hasPicture(home.findViewById(R.id.rv_information_type_1)) && hasPicture(row(rows, 0).findViewById(R.id.iv)));
        // The three tiles for stores, testing and skin answer only with a toast.
        for (int id : new int[]{R.id.rl_stor, R.id.rl_test_ing, R.id.rl_my_skin}) {
            click(home, id);
            assertEquals("开发中...", toast());
        }
        ((ViewPager) ((ViewGroup) home.findViewById(R.id.homepage_store_banner)).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("正在开发中...", toast());
        click(home, R.id.rl_information_type_2);
        // The second information tile opens the list for type "2".
        assertEquals("2", started(HomePageHealthInformationActivity.class).getStringExtra("healthinfotypeid"));
        row(rows, 0).performClick();
        Intent detail = started(MessageDetailActivity.class);
        assertEquals("资讯详情", detail.getStringExtra("title"));
        // The details intent carries the article's id, which must be all digits.
        assertTrue(detail.getStringExtra("infoId").matches("\\d+"));
        // the network-connected event reloads the tiles
        ((TextView) home.findViewById(R.id.tv_information_type_1)).setText("");
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> text(home, R.id.tv_information_type_1).equals("健康养生"));
    }

    @Test
    public void beautyEquipmentGridGalleryTypesAndDetails() {
        HomeActivity home = home();
        click(home, R.id.rl_equipment);
        BeautyEquipmentActivity eq = next(BeautyEquipmentActivity.class);
        RecyclerView grid = eq.findViewById(R.id.rv);
        // The first page is ten grid items, and the gallery holds three.
        waitUntil(() -> grid.getAdapter().getItemCount() == 10 && count(eq, R.id.vp_list) == 3);
        pull(eq.findViewById(R.id.pull_rl), false);
        // 24 items at ten a page: the first pull-up gives 20, the second 24, and a third finds
        // nothing more and shows the last-page toast.
        waitUntil(() -> grid.getAdapter().getItemCount() == 20);
        later(1000);
        pull(eq.findViewById(R.id.pull_rl), false);
        waitUntil(() -> grid.getAdapter().getItemCount() == 24);
        later(1000);
        pull(eq.findViewById(R.id.pull_rl), false);
        assertEquals("已经加载到最后一页", toast());
        click(eq, R.id.rl_test_ing);                            // 皮肤检测: type "3"
        HomePageDeviceActivity list = next(HomePageDeviceActivity.class);
        assertEquals("3", list.getIntent().getStringExtra("equipmenttype"));
        RecyclerView devices = list.findViewById(R.id.rv);
        // The type "3" list holds four devices.
        waitUntil(() -> devices.getAdapter().getItemCount() == 4);
        assertTrue(((TextView) row(devices, 0).findViewById(R.id.tv_name)).getText().toString().startsWith("检测仪"));
        row(devices, 1).performClick();
        HomePageDeviceDetailsActivity details = next(HomePageDeviceDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_total_page).equals("3"));
        assertEquals("1", text(details, R.id.tv_current_page));
        RecyclerView pager = details.findViewById(R.id.device_vp_list);
        // Position 1 shows as page "2" of 3, because the counter shown starts at 1.
        pager.smoothScrollToPosition(1);
        later(1000);
        assertEquals("2", text(details, R.id.tv_current_page));
        // A failed request shows the retry view.
        requestsFail("devicedetails");
        // With devicedetails failing, the screen is opened again with the same intent and must
        // show the retry view.
        HomePageDeviceDetailsActivity offline = launch(HomePageDeviceDetailsActivity.class, details.getIntent());
        waitUntil(() -> "网络异常，请重试".equals(toast()));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.rl_img).getVisibility());
    }

    @Test
    public void healthInformationListGalleryDetailsAndShare() {
        HomeActivity home = home();
        click(home, R.id.rl_information_type_2);
        HomePageHealthInformationActivity info = next(HomePageHealthInformationActivity.class);
        RecyclerView list = info.findViewById(R.id.rv);
        waitUntil(() -> list.getAdapter().getItemCount() == 7 && count(info, R.id.recommend_vp_list) == 3);
        String title = ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString();
        row(list, 0).performClick();
        HomePageHealthDetailsActivity details = next(HomePageHealthDetailsActivity.class);
        String url = shadowOf((WebView) details.findViewById(R.id.wv)).getLastLoadedUrl();
        String id = details.getIntent().getStringExtra("healthinfoid");
        // The WebView's URL is the server address, the details path, the article's id and type
        // healthinfo.
        assertEquals(BaseAppliction.getServerUrl() + "portal/app/information/informationDetail.do?informationId="
                + id + "&type=healthinfo", url);
        // The page is fetched for real and must contain the title clicked in the list.
        assertTrue(fetch(url).contains(title));
        ((ViewGroup) details.findViewById(R.id.title_bar_corner)).getChildAt(0).performClick();
        ListView platforms = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Choosing the first platform ends in a failure toast.
        shadowOf(platforms).performItemClick(0);
        assertTrue(toast().startsWith("分享失败"));
    }

    @Test
    public void informationDetailsFromTheHotListAndRelatedRows() {
        // Nothing in the app creates the hot fragment; it is hosted here with the extra it takes.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host is added to the app's own list of activities, as the app's screens add
        // themselves.
        ActivityUtils.add(host);                                // as the app's own screens do
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomePageHealthInformationHotFragment.getInstance(host, "1")).commitNow();
        RecyclerView hot = host.findViewById(R.id.rv);
        // The hot list's first page has ten articles for type "1".
        waitUntil(() -> hot.getAdapter().getItemCount() == 10);
        String title = ((TextView) row(hot, 0).findViewById(R.id.tv_title)).getText().toString();
        row(hot, 0).performClick();
        HomePageInformationDetailsActivity details = next(HomePageInformationDetailsActivity.class);
        waitUntil(() -> text(details, R.id.tv_title).equals(title));
        assertFalse(text(details, R.id.tv_source).isEmpty());
        // The date is shown as four-digit year, month and day.
        assertTrue(text(details, R.id.tv_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        // The related list loads only after the WebView reports the page as finished.
        RecyclerView related = pageFinished(details);
        waitUntil(() -> related.getAdapter().getItemCount() == 9);   // page 1 without this article
        String relatedTitle = ((TextView) row(related, 0).findViewById(R.id.tv_title)).getText().toString();
        assertNotEquals(title, relatedTitle);
        row(related, 0).performClick();
        // Opening a related article finishes the current details screen and opens a new one.
        assertTrue(details.isFinishing());
        HomePageInformationDetailsActivity second = next(HomePageInformationDetailsActivity.class);
        waitUntil(() -> text(second, R.id.tv_title).equals(relatedTitle));
    }

    @Test
    public void storeClubBeauticianAndAppointmentScreens() {
        HomePageClubActivity club = launch(HomePageClubActivity.class, null);
        RecyclerView clubs = club.findViewById(R.id.club_recyclerview);
        // The club screen shows eight clubs without waiting, so this data is not loaded from the
        // server.
        assertEquals(8, clubs.getAdapter().getItemCount());
        row(clubs, 0).performClick();
        HomePageStoreDetailsActivity store = next(HomePageStoreDetailsActivity.class);
        assertEquals(3, bannerCount(store));
        RecyclerView beauticians = store.findViewById(R.id.beautician_recyclerview);
        assertEquals(10, beauticians.getAdapter().getItemCount());
        later(10);
        List<View> first = new ArrayList<>();
        // All views of the first beautician row are gathered to find its service-count text.
        collectViews(row(beauticians, 0), first);
        assertTrue(first.stream().anyMatch(v -> v instanceof TextView && "服务次数:5".equals(((TextView) v).getText().toString())));
        row(beauticians, 0).performClick();
        HomePageBriefIntroductionActivity brief = next(HomePageBriefIntroductionActivity.class);
        assertEquals(5, count(brief, R.id.evaluation_recyclerview));
        assertEquals(7, count(brief, R.id.rv_photo_wall));
        click(store, R.id.rl_shop_edit);
        HomePageEvaluateActivity evaluate = next(HomePageEvaluateActivity.class);
        type(evaluate, R.id.et_shop, "很好");
        // Two characters typed make the counter "2/200".
        assertEquals("2/200", text(evaluate, R.id.tv_shop));
        click(store, R.id.bt_submit);
        HomePageAppointmentActivity appointment = next(HomePageAppointmentActivity.class);
        click(appointment, R.id.rl_date);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The date picker dialog is confirmed through its 确定 text, which writes a date into
        // tv_date.
        find(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(text(appointment, R.id.tv_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        click(appointment, R.id.more_beautician);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(6, ((RecyclerView) pop.getContentView().findViewById(R.id.rv)).getAdapter().getItemCount());
        pop.getContentView().findViewById(R.id.bt_confirm).performClick();
        // The beautician popup closes on its confirm button.
        assertFalse(pop.isShowing());
        click(appointment, R.id.more_project);
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(12, ((RecyclerView) pop.getContentView().findViewById(R.id.rv_project)).getAdapter().getItemCount());
        pop.getContentView().findViewById(R.id.bt_project_confirm).performClick();
        click(appointment, R.id.ll_bg);
        // The ll_bg area opens the store's evaluations, five of them.
        assertEquals(5, count(next(HomePageStoreEvaluationActivity.class), R.id.evaluation_recyclerview));
        click(appointment, R.id.bt_submit);
        // Submitting leads to the no-service screen, whose button goes back to the club list.
        click(next(HomePageNoServiceActivity.class), R.id.bt_go);
        next(HomePageClubActivity.class);
        assertEquals("预约成功", text(launch(HomePageAppointmentResultActivity.class, null), R.id.homepage_live_title));
    }

    // ---- rules and error paths ----

    @Test
    public void equipmentPullDownGoesBackToPageOneAndRetryKeepsTheGallery() {
        HomeActivity home = home();
        click(home, R.id.rl_equipment);
        BeautyEquipmentActivity eq = next(BeautyEquipmentActivity.class);
        RecyclerView grid = eq.findViewById(R.id.rv);
        waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        pull(eq.findViewById(R.id.pull_rl), false);
        waitUntil(() -> grid.getAdapter().getItemCount() == 20);
        later(1000);
        pull(eq.findViewById(R.id.pull_rl), true);              // pull-down: page 1 again, and it closes
        // The pull-down brings page 1 back, taking 20 rows to 10.
        waitUntil(() -> grid.getAdapter().getItemCount() == 10);
        later(1000);
        pull(eq.findViewById(R.id.pull_rl), false);
        waitUntil(() -> grid.getAdapter().getItemCount() == 20);
        // network lost: the retry image shows; a retry reloads without doubling the gallery
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        later(100);
        assertEquals(View.VISIBLE, eq.findViewById(R.id.iv_load_fail).getVisibility());
        click(eq, R.id.iv_load_fail);
        assertEquals("再次加载中请稍后...", toast());
        // The retry reloads page 1, so the grid goes back to 10 and the retry image hides.
        waitUntil(() -> grid.getAdapter().getItemCount() == 10 && eq.findViewById(R.id.iv_load_fail).getVisibility() == View.GONE);
        // The gallery still holds 3 after the retry; it was not added twice.
        assertEquals(3, count(eq, R.id.vp_list));

        // device list: paging and pull-down back to page 1
        click(eq, R.id.rl_equipment);                           // 美容仪器: type "1", 12 devices
        HomePageDeviceActivity list = next(HomePageDeviceActivity.class);
        RecyclerView devices = list.findViewById(R.id.rv);
        waitUntil(() -> devices.getAdapter().getItemCount() == 10);
        pull(list.findViewById(R.id.pull_rl), false);
        // 12 devices at ten a page: the pull-up adds the last 2.
        waitUntil(() -> devices.getAdapter().getItemCount() == 12);
        later(1000);
        pull(list.findViewById(R.id.pull_rl), false);
        assertEquals("已经加载到最后一页", toast());
        later(1000);
        pull(list.findViewById(R.id.pull_rl), true);
        waitUntil(() -> devices.getAdapter().getItemCount() == 10);
    }

    @Test
    public void healthListPagesAndRetryKeepsTheGallery() {
        HomeActivity home = home();
        click(home, R.id.rl_information_type_1);                // type "1": 14 articles
        HomePageHealthInformationActivity info = next(HomePageHealthInformationActivity.class);
        RecyclerView list = info.findViewById(R.id.rv);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && count(info, R.id.recommend_vp_list) == 3);
        pull(info.findViewById(R.id.pull_rl), false);
        // 14 articles at ten a page: the pull-up adds the last 4.
        waitUntil(() -> list.getAdapter().getItemCount() == 14);
        later(1000);
        pull(info.findViewById(R.id.pull_rl), false);
        assertEquals("已经加载到最后一页", toast());
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        later(100);
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_fail).getVisibility());
        click(info, R.id.rl_fail);
        assertEquals("再次加载中请稍后...", toast());
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && info.findViewById(R.id.rl_fail).getVisibility() == View.GONE);
        later(100);
        // After the retry, the gallery holds 3, as before.
        assertEquals(3, count(info, R.id.recommend_vp_list));
    }

    // ---- helpers ----

    /** A fresh user's home tab with its three loads answered. */
    private static HomeActivity home() {
        newUser();
        HomeActivity home = launch(HomeActivity.class, null);
        RecyclerView rows = home.findViewById(R.id.rv);
        // The wait ends once the three rows, a banner and a tile text other than 健康资讯 are all
        // there.
        waitUntil(() -> rows.getAdapter().getItemCount() == 3 && bannerCount(home) > 0
                && !text(home, R.id.tv_information_type_1).equals("健康资讯"));
        return home;
    }

    private static int bannerCount(Activity a) {
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.homepage_store_banner)).getChildAt(0);
        // A pager without an adapter counts as 0, so waits can poll before the banner is set.
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter().getItemCount();
    }

    /** The row at a position, laid out. */
    private static View row(RecyclerView rv, int position) {
        // Pending main-looper work runs first, so the adapter's latest data is bound before the
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
        // Width fixed at 480 and height unspecified, so the list measures to its rows' full height
        // and rows further down get holders without scrolling.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulls the layout's content down (refresh) or, at its end, up (load more). */
    private static void pull(View layout, boolean down) {
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) layout).getChildAt(0);
        // For a pull-up, the scroll content is moved to its end (1 << 20 pixels, more than any
        // content here), so the layout sees the end reached.
        if (!down && content instanceof ScrollView) content.scrollTo(0, 1 << 20);
        long t = SystemClock.uptimeMillis();
        // Ten moves of 40 pixels from y = 300: a pull-down ends at 700, a pull-up at -100. Every
        // event shares the same time t.
        float y = 300, dy = down ? 40 : -40;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 0; i < 10; i++) {
            y += dy;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, y, 0));
    }

    /** The WebView host reports the details page as rendered; returns the related list. */
    private static RecyclerView pageFinished(Activity details) {
        WebView wv = details.findViewById(R.id.wv);
        // The WebView client's onPageFinished is called directly; the URL passed is not the one
        // loaded.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, "about:blank");
        return details.findViewById(R.id.rv);
    }

    private static View find(View root, String text) {
        // Matches the whole text exactly; the first match in depth-first order is returned, or
        // null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter makes the whole stream one token, so next returns the full page; an
            // empty answer makes next throw.
            return s.useDelimiter(Pattern.compile("\\A")).next();
        } catch (java.io.IOException e) {
            // A failed download fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }
}

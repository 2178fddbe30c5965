/*
 * Drives the group-news tab of HomeActivity under Robolectric against the test server. Each test
 * reaches a screen, then polls with waitUntil until asynchronous loads show up in adapter counts,
 * toasts or WebView state, and asserts on views, intents and loaded URLs. Where a screen loads a
 * web page, the test also requests the same URL over HTTP to check what the server returns. The
 * helpers at the end locate the MessageFragment inside HomeActivity and the ViewPager inside the
 * banner. They also reach a bound row by scrolling the RecyclerView to its position before looking
 * up its holder.
 */
package com.telredor.qinssmey;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;
import com.telredor.qinssmey.mvp.ui.activity.MessageDetailActivity;
import com.telredor.qinssmey.mvp.ui.activity.MessageListActivity;
import com.telredor.qinssmey.mvp.ui.activity.MessageWebActivity;
import com.telredor.qinssmey.mvp.ui.fragment.MessageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group-information tab (集团资讯): news, categories, detail and comments, company pages, share. */
public class MessageJobsTest extends JobTest {

    @Test
    public void tabShowsBannerAndPagedNewsAndOpensDetail() {
        HomeActivity home = tab();
        View root = fragment(home).getView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The first page holds 10 items and the banner 3 pages; both are awaited in one poll so
        // neither assertion runs before its own load.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && bannerPages(root) == 3);
        assertEquals("绿色包装成为新风尚", title(list, 0));
        waitUntil(() -> hasPicture(row(list, 0).findViewById(R.id.image)));
        // A pull of -400 drags upward to ask for the next page; the count going from 10 to 16
        // means the second page carries 6 items, so row 15 is its last.
        pull(root, -400);
        waitUntil(() -> list.getAdapter().getItemCount() == 16);
        assertEquals("集团年度表彰大会顺利召开", title(list, 15));
        later(2000);
        pull(root, -400);
        // ran(100) lets 100 ms of delayed work run on every poll before the toast is read; the
        // count staying at 16 afterwards shows the empty page added nothing.
        waitUntil(() -> ran(100) && "已经没有啦".equals(toast()));
        assertEquals(16, list.getAdapter().getItemCount());
        later(2000);
        row(list, 0).performClick();
        MessageDetailActivity detail = next(MessageDetailActivity.class);
        assertEquals("资讯详情", text(detail, R.id.homepage_live_title));
        // The tapped top row hands its id to the detail screen through the infoId extra.
        assertEquals("23", detail.getIntent().getStringExtra("infoId"));
    }

    @Test
    public void categoriesListTheirOwnNewsPaged() {
        HomeActivity home = tab();
        fragment(home).getView().findViewById(R.id.latest_events).performClick();
        MessageListActivity latest = next(MessageListActivity.class);
        assertEquals("最新动态", text(latest, R.id.homepage_live_title));
        RecyclerView list = latest.findViewById(R.id.message_list_rv);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("年度客户答谢会预告", title(list, 0));
        waitUntil(() -> hasPicture(row(list, 0).findViewById(R.id.image)));
        // Here the drag is applied to the list itself rather than a fragment root; this category's
        // second page adds 2 items, 10 to 12, so the last row is at 11.
        pull(list, -400);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("集团年度表彰大会顺利召开", title(list, 11));
        later(2000);
        pull(list, -400);
        waitUntil(() -> ran(100) && "已经没有啦".equals(toast()));
        later(2000);
        // Pull-down goes back to the first page.
        pull(list, 400);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // The same HomeActivity is reused after the first category screen was started, and its
        // fragment still answers clicks.
        fragment(home).getView().findViewById(R.id.Value_Activities).performClick();
        MessageListActivity deals = next(MessageListActivity.class);
        assertEquals("超值活动", text(deals, R.id.homepage_live_title));
        RecyclerView list2 = deals.findViewById(R.id.message_list_rv);
        waitUntil(() -> list2.getAdapter().getItemCount() == 10);
        assertEquals("绿色包装成为新风尚", title(list2, 0));
    }

    @Test
    public void detailPageAndComment() {
        newUser();
        MessageDetailActivity detail = detail(tab());
        WebView web = detail.findViewById(R.id.message_detail_webview);
        // getLastLoadedUrl returns the URL the detail screen passed to its WebView, and the fetch
        // below checks that the server page behind it holds the news title.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(BaseAppliction.getServerUrl()
                + "yunhe/app/information/informationDetail.do?informationId=23&type=information", url);
        assertTrue(fetch(url).contains("绿色包装成为新风尚"));
        // The placeholder over the input hides on tap and comes back after sending.
        click(detail, R.id.send_tv);
        assertEquals(View.GONE, detail.findViewById(R.id.send_tv).getVisibility());
        click(detail, R.id.send_btn);
        assertEquals("留言内容不能为空", toast());
        // nanoTime makes the comment unique, so the final fetch can only match the comment sent in
        // this run.
        String words = "好文章" + System.nanoTime();
        // The typed text has two leading spaces and one trailing space; the last assertion expects
        // the words right after the full-width colon, so the leading spaces are not in the page.
        type(detail, R.id.detail_et, "  " + words + " ");
        click(detail, R.id.send_btn);
        waitUntil(() -> "发送成功".equals(toast()));
        // One reload shows the WebView was refreshed exactly once after the successful send.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertEquals("", text(detail, R.id.detail_et));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.send_tv).getVisibility());
        assertTrue(fetch(url).contains("：" + words + " "));
    }

    @Test
    public void commentRefusedByTheServer() {
        // Without a known entry the server answers 404, and nothing is stored.
        newUser();
        Intent intent = new Intent().putExtra("title", "资讯详情").putExtra("infoId", "999999");
        // Launching the detail screen directly with an infoId the server does not know skips the
        // news list.
        MessageDetailActivity detail = launch(MessageDetailActivity.class, intent);
        type(detail, R.id.detail_et, "hello");
        click(detail, R.id.send_btn);
        waitUntil(() -> "网络出现问题，发送失败".equals(toast()));
        // No reload: a failed send leaves the page as it was loaded.
        assertEquals(0, shadowOf((WebView) detail.findViewById(R.id.message_detail_webview)).getReloadInvocations());
    }

    @Test
    public void companyPagesFromTheServer() {
        HomeActivity home = tab();
        // The three arrays are parallel; for example, i = 1 clicks contact_us and expects the
        // title 联系我们, the URL ending in app/pc/about/callmy and an h2 with that title.
        int[] ids = {R.id.Group_introduction, R.id.contact_us, R.id.group_culture_ImageVie, R.id.experts};
        String[] titles = {"集团介绍", "联系我们", "企业文化", "专家顾问"};
        String[] paths = {"company_info", "callmy", "com_culture", "expert_advisor"};
        for (int i = 0; i < ids.length; i++) {
            fragment(home).getView().findViewById(ids[i]).performClick();
            MessageWebActivity page = next(MessageWebActivity.class);
            assertEquals(titles[i], text(page, R.id.homepage_live_title));
            String url = shadowOf((WebView) page.findViewById(R.id.message_webview)).getLastLoadedUrl();
            assertEquals(BaseAppliction.getServerUrl() + "app/pc/about/" + paths[i], url);
            assertTrue(fetch(url).contains("<h2>" + titles[i] + "</h2>"));
        }
    }

    @Test
    public void shareListsThePlatformsAndReportsTheOutcome() {
        String[] names = {"微信", "微信朋友圈", "微信收藏", "新浪微博", "QQ", "QQ空间", "腾讯微博"};
        HomeActivity home = tab();
        Activity detail = detail(home);
        fragment(home).getView().findViewById(R.id.contact_us).performClick();
        Activity page = next(MessageWebActivity.class);
        // The news detail and a company page are put through the same checks, each with its share
        // button as child 0 of title_bar_corner.
        for (Activity a : new Activity[]{detail, page}) {
            ((ViewGroup) a.findViewById(R.id.title_bar_corner)).getChildAt(0).performClick();
            ListView platforms = ShadowAlertDialog.getLatestAlertDialog().getListView();
            assertEquals(names.length, platforms.getAdapter().getCount());
            for (int i = 0; i < names.length; i++) assertEquals(names[i], platforms.getAdapter().getItem(i));
            int shown = ShadowToast.shownToastCount();
            // Position 3 is the fourth name in names; the toast count taken just before lets the
            // next line demand exactly two new toasts.
            shadowOf(platforms).performItemClick(3);
            // onStart and onError each toast.
            assertEquals(shown + 2, ShadowToast.shownToastCount());
            assertTrue(toast().startsWith("分享失败"));
        }
    }

    @Test
    public void reconnectingReloadsTheBannerOnce() {
        HomeActivity home = tab();
        View root = fragment(home).getView();
        waitUntil(() -> bannerPages(root) == 3);
        PagerAdapter first = pager(root).getAdapter();
        // A connectivity broadcast makes the fragment install a new banner adapter; comparing by
        // identity with first detects the swap, and the count of 3 shows the same pages came back.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> pager(root).getAdapter() != first);
        assertEquals(3, bannerPages(root));
    }

    /** Lets delayed work run; true, for use inside waitUntil. */
    private static boolean ran(long ms) {
        // Always returning true puts the timing step inside a waitUntil condition without deciding
        // its outcome.
        JobTest.later(ms);
        return true;
    }

    /** HomeActivity on the 集团资讯 tab. */
    static HomeActivity tab() {
        HomeActivity home = launch(HomeActivity.class, null);
        clickText(home.getWindow().getDecorView(), "集团资讯");
        // Gives the tab switch 50 ms of delayed work before callers look up its views.
        later(50);
        return home;
    }

    /** The detail of the newest hot news, opened from the tab. */
    private static MessageDetailActivity detail(HomeActivity home) {
        RecyclerView list = fragment(home).getView().findViewById(R.id.recyclerView);
        // Only waits for a non-empty list, so the row opened is whatever comes first.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        return next(MessageDetailActivity.class);
    }

    static Fragment fragment(HomeActivity home) {
        // Finds the tab by type instead of by position among the activity's fragments, and fails
        // the test if none is attached.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) return f;
        }
        throw new AssertionError("no news tab");
    }

    private static ViewPager pager(View root) {
        // The banner's first child is taken to be its ViewPager.
        return (ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
    }

    private static int bannerPages(View root) {
        PagerAdapter a = pager(root).getAdapter();
        // Yields 0 while no adapter is set, so a poll can call this before the banner has loaded.
        return a == null ? 0 : a.getCount();
    }

    static View row(RecyclerView rv, int i) {
        // Holders exist only for laid-out positions; scrolling and then letting 20 ms run puts
        // position i on screen, so the holder lookup does not come back null.
        rv.scrollToPosition(i);
        later(20);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String title(RecyclerView rv, int i) {
        return ((TextView) row(rv, i).findViewById(R.id.title)).getText().toString();
    }

    private static String fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 fails the test, and an IOException is rethrown as an
            // AssertionError.
            assertEquals(200, c.getResponseCode());
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                // With the start-of-input delimiter \A, next() returns the whole body as one
                // token.
                return s.useDelimiter("\\A").next();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

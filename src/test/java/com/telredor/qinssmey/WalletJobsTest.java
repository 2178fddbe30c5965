/*
 * Walks the wallet, bill, my-orders and distribution-centre screens, checking where each tap leads
 * and what the lists show. Generic helpers read the screens. tabs visits every page of a
 * TabLayout-backed ViewPager, joins the tab titles with '|' and checks each page's row count.
 * firstRow and rowText flatten one list row into its non-empty texts joined with '|', so expected
 * rows are written as one string. Tests create a fresh user, log in as the seeded operator to see
 * a coin balance, or set an unknown userId to reach the error path.
 */
package com.telredor.qinssmey;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.mvp.model.LoginModel;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMyBalanceActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMyBillActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMyOrderActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMyWalletActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSellAcitvity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSellAsMeiCionActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSellMoneyDetailActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSellMyteamActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSellMyteamSearchActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSellOrderActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSetPayPwdActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalWalletAddMoneyActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet, my orders, distribution centre with its orders, commission and team. */
public class WalletJobsTest extends JobTest {

    private static PopupWindow popup() {
        // Returns the most recently shown popup even after it is dismissed, so callers can assert
        // that it is no longer showing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void noActivityStarted() {
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The tab titles of a pager screen, and the row count of each page's list. */
    private static String tabs(Activity a, int tabId, int pagerId, int listId, int[] rows) {
        TabLayout tabLayout = a.findViewById(tabId);
        ViewPager pager = a.findViewById(pagerId);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Titles are joined with '|', for example three tabs give "VIP1|VIP2|VIP3".
            titles.append(i == 0 ? "" : "|").append(tabLayout.getTabAt(i).getText());
            // Switches page without animation and lets 10 ms pass so the page's list is filled
            // before its view is read; the loop leaves the pager on the last tab.
            pager.setCurrentItem(i, false);
            later(10);
            RecyclerView rv = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(listId);
            assertEquals(rows[i], rv.getAdapter().getItemCount());
            // The adapter count is checked exactly, but the child count only as none versus some,
            // because how many rows are laid out depends on the viewport: 15 rows need at least
            // one child, and 0 rows need none.
            assertEquals(Math.min(rows[i], 1), Math.min(rv.getChildCount(), 1));
        }
        return titles.toString();
    }

    /** The first row of the list on the pager's current page. */
    private static String firstRow(Activity a, int pagerId, int listId) {
        ViewPager pager = a.findViewById(pagerId);
        return rowText(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView()
                .findViewById(listId), 0);
    }

    /** The non-empty texts of a list row, in layout order. */
    private static String rowText(RecyclerView rv, int position) {
        List<View> views = new ArrayList<>();
        // Views come from the laid-out row at position, so that row must already be laid out.
        collectViews(rv.getLayoutManager().findViewByPosition(position), views);
        StringBuilder texts = new StringBuilder();
        for (View v : views) {
            // Each non-empty text gets a leading '|' and the first bar is dropped on return; a row
            // with no text at all would make substring(1) throw.
            if (v instanceof TextView && ((TextView) v).length() > 0) texts.append('|').append(((TextView) v).getText());
        }
        return texts.substring(1);
    }

    // ---- jobs ----

    @Test
    public void walletPopupBalanceTopUpAndBillLeadWhereTheCodeSays() {
        newUser();
        // The wallet is reached through the personal tab's money row.
        click(openPersonalTab(), R.id.personal_money_rl);
        PersonalMyWalletActivity wallet = next(PersonalMyWalletActivity.class);
        // The first view in the wallet's layouts list opens a popup; its bill item dismisses the
        // popup and opens the bill screen, and its reset item opens the pay-password screen.
        wallet.layouts.get(0).performClick();
        assertTrue(popup().isShowing());
        popup().getContentView().findViewById(R.id.bill).performClick();
        assertFalse(popup().isShowing());
        PersonalMyBillActivity bill = next(PersonalMyBillActivity.class);
        wallet.layouts.get(0).performClick();
        popup().getContentView().findViewById(R.id.resetpaypwd).performClick();
        next(PersonalSetPayPwdActivity.class);
        // The add-card entry starts no activity.
        click(wallet, R.id.personal_my_wallet_addcard);
        noActivityStarted();

        click(wallet, R.id.goto_balance_icon);
        PersonalMyBalanceActivity balance = next(PersonalMyBalanceActivity.class);
        balance.layouts.get(0).performClick();
        next(PersonalMyBillActivity.class);
        // putmoney starts nothing, while pushmoney opens the top-up screen whose title is checked.
        click(balance, R.id.putmoney);
        noActivityStarted();
        click(balance, R.id.pushmoney);
        assertEquals("余额充值", text(next(PersonalWalletAddMoneyActivity.class), R.id.homepage_live_title));

        // The bill: 16 rows, this month's label, and a month picked in its picker.
        RecyclerView rows = bill.findViewById(R.id.personal_bill_recylerview);
        // bill is the screen opened from the popup earlier and still alive, so it is queried only
        // now, after the other screens were opened.
        assertEquals(16, rows.getAdapter().getItemCount());
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1;
        assertEquals(year + "年" + month + "月", text(bill, R.id.personal_date_text));
        click(bill, R.id.personal_bill_datepick);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        List<View> views = new ArrayList<>();
        collectViews(d.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        TextView confirm = null;
        // The picker dialog's views are found by walking its decor view: the NumberPickers by type
        // and the button by its confirm label.
        for (View v : views) {
            if (v instanceof NumberPicker) wheels.add((NumberPicker) v);
            else if (v instanceof TextView && "确认".contentEquals(((TextView) v).getText())) confirm = (TextView) v;
        }
        assertEquals(2, wheels.size());
        NumberPicker years = wheels.get(0);
        // The year wheel starts at 2017.
        assertEquals(2017, years.getMinValue());
        years.setValue(year - 1);
        // setValue does not call the change listener, so the listener is invoked by hand with the
        // old value year and the new value year - 1; the label must then show the previous year
        // with the same month.
        shadowOf(years).getOnValueChangeListener().onValueChange(years, year, year - 1);
        confirm.performClick();
        assertEquals((year - 1) + "年" + month + "月", text(bill, R.id.personal_date_text));
    }

    @Test
    public void myOrdersShowSixTabsFromThePageExtra() {
        newUser();
        // The page extra picks the starting tab, so 3 must put both the pager and the tab layout
        // on the fourth tab.
        PersonalMyOrderActivity orders = launch(PersonalMyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalMyOrderActivity.class).putExtra("page", 3));
        TabLayout tabLayout = orders.findViewById(R.id.myorder_tablayout);
        assertEquals(3, ((ViewPager) orders.findViewById(R.id.myorder_viewpager)).getCurrentItem());
        assertEquals(3, tabLayout.getSelectedTabPosition());
        // Six tabs with four rows each; tabs moves the pager, so the starting tab is checked
        // before it is called.
        assertEquals("全部|待支付|待发货|待收货|待评价|退货", tabs(orders, R.id.myorder_tablayout,
                R.id.myorder_viewpager, R.id.personal_order_recyclerview, new int[]{4, 4, 4, 4, 4, 4}));
    }

    @Test
    public void sellCentreShowsCoinsAndProfileAndOpensItsFourEntries() {
        // The seed's operator holds 200 coins; nothing spends them.
        UserInfomation.setUserDate(new LoginModel().login("13800000000", MD5Base32.MD5("qinssmey2024"))
                .blockingFirst().getAu());
        click(openPersonalTab(), R.id.personal_sell);
        PersonalSellAcitvity sell = next(PersonalSellAcitvity.class);
        // The coin count and the name load asynchronously, so both are awaited; the avatar loads
        // later through Glide and is awaited on its own.
        waitUntil(() -> text(sell, R.id.sell_meicoin_number).equals("200")
                && text(sell, R.id.sell_header_name).length() > 0);
        assertEquals("200", text(sell, R.id.sell_meicoin_canuse));
        assertEquals(UserInfomation.name, text(sell, R.id.sell_header_name));
        waitUntil(() -> ((ImageView) sell.findViewById(R.id.sell_header)).getDrawable() instanceof GlideDrawable);

        // The sell screen stays open, so its four entries are tapped in turn from it.
        click(sell, R.id.sell_tuiguang);
        next(PersonalSellOrderActivity.class);
        click(sell, R.id.sell_yongjin);
        next(PersonalSellMoneyDetailActivity.class);
        click(sell, R.id.sell_tuandui);
        next(PersonalSellMyteamActivity.class);
        click(sell, R.id.sell_more);
        assertEquals("关于美币", text(next(PersonalSellAsMeiCionActivity.class), R.id.homepage_live_title));
    }

    @Test
    public void sellCentreForAnUnknownUserToastsAndKeepsZero() {
        // An id the server does not know; no user is created, so only this id is set.
        UserInfomation.userId = "999999999";
        PersonalSellAcitvity sell = launch(PersonalSellAcitvity.class, null);
        // Both answers toast through one shared Toast, so only the latest text can be read.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        // Either failure text is accepted, because the later answer overwrites the shared toast's
        // text.
        assertTrue(toast().matches("网络连接出现问题|连接不到服务器"));
        // After both failures the coin count stays 0 and the name stays empty.
        assertEquals("0", text(sell, R.id.sell_meicoin_number));
        assertEquals("", text(sell, R.id.sell_header_name));
    }

    @Test
    public void sellOrdersCommissionTeamAndSearchShowTheirTabsAndRows() {
        newUser();
        PersonalSellOrderActivity orders = launch(PersonalSellOrderActivity.class, null);
        // One row on each order tab; because tabs leaves the pager on its last page, firstRow
        // reads that page's first row.
        assertEquals("所有订单|待付款|已付款|已完成", tabs(orders, R.id.order_tablayout, R.id.order_viewpager,
                R.id.recyclerView, new int[]{1, 1, 1, 1}));
        assertEquals("订单号：|55646546|噶啥地方|a按时到发尾|2017-2-8|300.00|美币：|15.00",
                firstRow(orders, R.id.order_viewpager, R.id.recyclerView));

        PersonalSellMoneyDetailActivity money = launch(PersonalSellMoneyDetailActivity.class, null);
        assertEquals("全部|待审核|待打款|已打款|无效", tabs(money, R.id.moneydetail_tablayout,
                R.id.moneydetail_viewpager, R.id.recyclerView, new int[]{1, 1, 1, 1, 1}));
        // As above, the row read here comes from the last tab's list.
        assertEquals("546546521|2017-5-9|322.00", firstRow(money, R.id.moneydetail_viewpager, R.id.recyclerView));

        PersonalSellMyteamActivity team = launch(PersonalSellMyteamActivity.class, null);
        // Fifteen members on each level; the first-row texts come from the last level's list.
        assertEquals("VIP1|VIP2|VIP3", tabs(team, R.id.myteam_tablayout, R.id.myteam_viewpager,
                R.id.myteam_recyclerview, new int[]{15, 15, 15}));
        assertEquals("啦啦啦|fassa|22", firstRow(team, R.id.myteam_viewpager, R.id.myteam_recyclerview));
        // The first view in the team screen's layouts list opens member search, which starts with
        // one result.
        team.layouts.get(0).performClick();
        PersonalSellMyteamSearchActivity search = next(PersonalSellMyteamSearchActivity.class);
        RecyclerView results = search.findViewById(R.id.teamsearch_recyclerview);
        assertEquals(1, results.getAdapter().getItemCount());
        type(search, R.id.myteam_search_et, "asdf");
        // Enter goes straight to the edit text's onKeyDown, so the search runs as it would from
        // the keyboard's enter key.
        search.findViewById(R.id.myteam_search_et).onKeyDown(KeyEvent.KEYCODE_ENTER,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("团队成员", text(search, R.id.myteam_myteam_tv));
        assertEquals(1, results.getAdapter().getItemCount());
        // The result count stays 1 after the search; waiting 10 ms lets the refreshed list lay out
        // its row before its texts are read.
        later(10);
        assertEquals("asdf|adfssdf", rowText(results, 0));
    }
}

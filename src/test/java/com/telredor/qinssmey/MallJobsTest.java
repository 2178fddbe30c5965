/*
 * Drives the mall, product detail, order confirmation and VIP screens end to end against the stub
 * server, and checks the payment requests the app builds. Before each test the app's static WeChat
 * API is swapped for a dynamic proxy that records each sendReq into the shared list sent, and
 * after each test that field is nulled again. A paid order is simulated by feeding a PayResp into
 * the app's entry activity. Helpers chain: detail waits for product data, sureOrder clicks through
 * the buy popup, and next follows the activity the app started.
 */
package com.telredor.qinssmey;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.mvp.model.LoginModel;
import com.telredor.qinssmey.mvp.model.PersonalAddAddressModel;
import com.telredor.qinssmey.mvp.ui.activity.PersonalBuyMemberActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalBuyMemberDetailsActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalChoiceAddressActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMallActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMallDetailActivity;
import com.telredor.qinssmey.mvp.ui.activity.PersonalSureOrderActivity;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.util.alipay.PayManage;
import com.telredor.qinssmey.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mall, product detail, order confirmation, VIP purchase, WeChat and Alipay answers. */
public class MallJobsTest extends JobTest {

    /** What the app handed to the WeChat API (WeChat itself is not here). */
    private static final List<BaseReq> sent = new ArrayList<>();

    @Before
    public void recordWeChatRequests() throws Exception {
        // sent is static, so without clearing, requests from an earlier test would still be there
        // when waitUntil checks that it is non-empty.
        sent.clear();
        // The proxy answers every IWXAPI method at once; only sendReq is recorded, and nothing
        // reaches WeChat.
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (p, m, args) -> {
                    if (m.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    // Boolean methods answer false and int methods 0, because a null returned for
                    // a primitive return type would throw when unboxed; every other method gets
                    // null.
                    return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? 0 : null;
                });
        // msgApi is a static field, so it is set by reflection with a null target.
        Field f = BaseAppliction.class.getDeclaredField("msgApi");
        f.setAccessible(true);
        f.set(null, api);
    }

    /**
     * Nulls the static field again so the recorder does not outlive this class's tests.
     */
    @After
    public void forgetWeChatRecorder() throws Exception {
        Field f = BaseAppliction.class.getDeclaredField("msgApi");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Plays WeChat's success answer into the app's entry activity (test only: nothing is paid). */
    private static void weChatAnswersPaid() {
        // The entry activity is built through its lifecycle so that onResp runs on a set-up
        // activity.
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        PayResp resp = new PayResp();
        // errCode 0 plays the success case; callers then assert that the paying screen has
        // finished.
        resp.errCode = 0;
        entry.onResp(resp);
        // Lets the work the answer posts to the main looper run before the caller's assertions.
        later(10);
    }

    private static void addAddress(String consignee, String isdefault) {
        // Adds the address through the app's model for the logged-in user and blocks until the
        // server answers; with isdefault "1" the confirm screen fills in the consignee, with "0"
        // it shows the choose-address prompt instead.
        new PersonalAddAddressModel().addAddressPresenter(UserInfomation.userId, consignee, "广东省 深圳市",
                "13912345678", isdefault, "科技园 1 号").blockingFirst();
    }

    private static View popup() {
        // Always the most recently shown popup, so after the agreement popup opens the helpers
        // read that one and not the buy popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String popupText(int id) {
        return ((TextView) popup().findViewById(id)).getText().toString();
    }

    private static PersonalMallDetailActivity detail(String proid) {
        PersonalMallDetailActivity d = launch(PersonalMallDetailActivity.class, new Intent().putExtra("proid", proid));
        // The name stays empty until the product request answers, so waiting on it means later
        // reads of price and stock see server data.
        waitUntil(() -> text(d, R.id.personal_malldetail_name).length() > 0);
        return d;
    }

    /** Product proid, quantity 1, through the detail screen's buy popup. */
    private static PersonalSureOrderActivity sureOrder(String proid) {
        // The popup starts at quantity 1, so confirming at once orders one item.
        click(detail(proid), R.id.bynow);
        popup().findViewById(R.id.buy_sure).performClick();
        return next(PersonalSureOrderActivity.class);
    }

    /** One pull-up gesture on the mall list, scrolled to its end with the app bar collapsed. */
    private static void pullUp(PersonalMallActivity mall, RecyclerView rv) {
        ((AppBarLayout) mall.findViewById(R.id.mall_appbarlayout)).setExpanded(false, false);
        // The list must show its last row before a pull-up loads more; the app bar was collapsed
        // without animation, and the idle lets scroll and layout settle.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        later(1000);
        View v = mall.findViewById(R.id.mall_list_refresh);
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // A down at the refresh layout's centre, ten moves 60 px apart every 10 ms, then an up 600
        // px above the start.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    private static String rowText(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // scroll to the row first.
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * The first page holds 10 products and one pull-up adds 4 (14); a second pull-up only toasts
     * and leaves 14. The category filter then shows 5 products, with product 15 first.
     */
    @Test
    public void mallShowsBannerAndPagedCategories() {
        newUser();
        click(openPersonalTab(), R.id.personal_shop);
        PersonalMallActivity mall = next(PersonalMallActivity.class);
        RecyclerView rv = mall.findViewById(R.id.personal_mall_rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // The banner container's first child is its ViewPager, which has no adapter until the
        // banner request answers, hence the null check.
        ViewPager banner = (ViewPager) ((ViewGroup) mall.findViewById(R.id.personal_mall_banner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        pullUp(mall, rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 14);
        pullUp(mall, rv);
        assertEquals("最后一页啦", toast());
        assertEquals(14, rv.getAdapter().getItemCount());

        click(mall, R.id.mall_remen);
        waitUntil(() -> rv.getAdapter().getItemCount() == 5);
        // After the pull-ups row 0 may have no view holder, so it is scrolled back and laid out
        // before it is read.
        rv.scrollToPosition(0);
        later(100);
        assertEquals("热门", rowText(rv, 0, R.id.protypename));
        assertEquals("纤美精华液 15号", rowText(rv, 0, R.id.detail));
        waitUntil(() -> hasPicture(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mall_list_image)));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("15", next(PersonalMallDetailActivity.class).getIntent().getStringExtra("proid"));
    }

    /**
     * Product 1 costs 56.00 with 107 in stock.
     */
    @Test
    public void productDetailKeepsQuantityWithinStockAndBuys() {
        newUser();
        PersonalMallDetailActivity d = detail("1");
        assertEquals("纤美精华液 1号", text(d, R.id.personal_malldetail_name));
        assertEquals("¥56.00", text(d, R.id.personal_mall_detail_price));
        assertEquals("107", text(d, R.id.personal_mall_detail_number));
        ViewPager pictures = (ViewPager) ((ViewGroup) d.findViewById(R.id.mall_detail_banner)).getChildAt(0);
        assertEquals(3, pictures.getAdapter().getCount());

        click(d, R.id.bynow);
        assertEquals("107", popupText(R.id.buy_repertory));
        waitUntil(() -> hasPicture(popup().findViewById(R.id.buy_usericon)));
        // Minus at quantity 1 keeps 1; two adds give 3, priced 3 × 56.00 = 168.00.
        popup().findViewById(R.id.buy_minus).performClick();
        assertEquals("1", popupText(R.id.buy_number));
        popup().findViewById(R.id.buy_add).performClick();
        popup().findViewById(R.id.buy_add).performClick();
        assertEquals("3", popupText(R.id.buy_number));
        assertEquals("￥168.00", popupText(R.id.buy_price));
        ((TextView) popup().findViewById(R.id.buy_number)).setText("500");
        // Typing 500 is clamped to the stock, 107, and typing 0 is raised to 1, so the quantity
        // stays within 1 to stock.
        assertEquals("107", popupText(R.id.buy_number));
        ((TextView) popup().findViewById(R.id.buy_number)).setText("0");
        assertEquals("1", popupText(R.id.buy_number));
        ((TextView) popup().findViewById(R.id.buy_number)).setText("2");

        // Quantity 2 is carried into the confirm screen: x2 and 2 × 56.00 = 112.00.
        popup().findViewById(R.id.buy_sure).performClick();
        PersonalSureOrderActivity s = next(PersonalSureOrderActivity.class);
        assertEquals("x2", text(s, R.id.number));
        assertEquals("￥112.00", text(s, R.id.personal_sure_order_submit_price));
        assertEquals("纤美精华液 1号", text(s, R.id.personal_sure_order_detail_tv));
        waitUntil(() -> hasPicture(s.findViewById(R.id.personal_sure_order_imageview)));
    }

    /**
     * Product 2 costs 73.00, so after one add the total is 2 × 73.00 = 146.00; a fresh user has
     * too few coins, so the coin switch toasts and stays off.
     */
    @Test
    public void confirmOrderCreatesItAndHandsPrepayToWeChat() {
        newUser();
        addAddress("李四", "1");
        PersonalSureOrderActivity s = sureOrder("2");
        waitUntil(() -> text(s, R.id.personal_sure_order_takegift_tv).equals("李四"));
        click(s, R.id.buy_add);
        assertEquals("￥146.00", text(s, R.id.personal_sure_order_submit_price));
        assertEquals(View.VISIBLE, s.findViewById(R.id.dikou_Rl).getVisibility());
        SwitchCompat coins = s.findViewById(R.id.dikou_switch);
        coins.performClick();
        assertEquals("您的美币数量不足", toast());
        assertFalse(coins.isChecked());

        // Submitting without a payment method only toasts; after WeChat is chosen, the prepay data
        // for the created order reaches sendReq.
        click(s, R.id.personal_sure_order_submit);
        assertEquals("请选择付款方式", toast());
        click(s, R.id.personal_sure_order_checkweixin);
        click(s, R.id.personal_sure_order_submit);
        waitUntil(() -> !sent.isEmpty());
        PayReq req = (PayReq) sent.get(0);
        assertEquals("1900000109", req.partnerId);
        assertTrue(req.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", req.packageValue);
        // The signature is checked only by its length of 32 characters.
        assertEquals(32, req.sign.length());

        weChatAnswersPaid();
        assertTrue(s.isFinishing());
    }

    @Test
    public void confirmOrderAddressPickAndCoinOffset() {
        newUser();
        addAddress("王五", "0");
        // The address was added as non-default, so submitting before a pick toasts.
        PersonalSureOrderActivity s = sureOrder("1");
        waitUntil(() -> s.findViewById(R.id.choice_address).getVisibility() == View.VISIBLE);
        click(s, R.id.personal_sure_order_checkweixin);
        click(s, R.id.personal_sure_order_submit);
        assertEquals("请选择收货地址", toast());

        click(s, R.id.choice_address);
        // The pick intent is kept instead of being followed with next, because receiveResult must
        // get the intent the confirm screen started.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PersonalChoiceAddressActivity c = launch(PersonalChoiceAddressActivity.class, pick);
        RecyclerView rv = c.findViewById(R.id.personal_choice_rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.address_Rl).performClick();
        // The choice screen's result code and intent are handed back by hand so that the confirm
        // screen's result handling runs with them.
        assertEquals(273, shadowOf(c).getResultCode());
        shadowOf(s).receiveResult(pick, 273, shadowOf(c).getResultIntent());
        assertEquals("王五", text(s, R.id.personal_sure_order_takegift_tv));
        assertEquals(View.GONE, s.findViewById(R.id.choice_address).getVisibility());

        // The seed's operator has 200 coins: the offset of product 2 (10) comes off the total.
        UserInfomation.setUserDate(new LoginModel().login("13800000000", MD5Base32.MD5("qinssmey2024"))
                .blockingFirst().getAu());
        // For the seed's operator, one unit of product 2 costs 73.00 − 10 = 63.00 once the coins
        // are applied.
        PersonalSureOrderActivity o = sureOrder("2");
        SwitchCompat coins = o.findViewById(R.id.dikou_switch);
        // A click the screen refuses leaves the switch off, so the loop clicks again after each
        // idle until it stays on.
        waitUntil(() -> {
            coins.performClick();
            return coins.isChecked();
        });
        assertEquals("可用10美币抵扣10元", text(o, R.id.dikou_text));
        assertEquals("￥63.00", text(o, R.id.personal_sure_order_submit_price));
    }

    /**
     * A new user is refused the higher level, buys the lower one through the agreement popup and
     * WeChat, and ends with the changed role.
     */
    @Test
    public void buyVipThroughAgreementAndWeChat() throws Exception {
        newUser();
        addAddress("赵六", "1");
        Object user = UserInfomation.getPersonaDataBean();
        click(openPersonalTab(), R.id.personal_buy_members);
        PersonalBuyMemberActivity list = next(PersonalBuyMemberActivity.class);
        // Both the levels and the user's data (fetched again on resume) must have come.
        waitUntil(() -> text(list, R.id.vip_2_text).equals("至尊会员") && UserInfomation.getPersonaDataBean() != user);
        waitUntil(() -> hasPicture(list.findViewById(R.id.vip_1_image)));
        click(list, R.id.vip_2);
        assertEquals("请先购买vip", toast());
        click(list, R.id.vip_1);
        PersonalBuyMemberDetailsActivity d = next(PersonalBuyMemberDetailsActivity.class);
        waitUntil(() -> text(d, R.id.personal_sure_order_takegift_tv).equals("赵六"));
        // The detail screen preselects the default address and shows the level price, 365.00.
        assertEquals("¥365.00", text(d, R.id.tv_vip_price));
        waitUntil(() -> hasPicture(d.findViewById(R.id.iv)));
        click(d, R.id.buy_vip);
        assertEquals("请选择支付方式", toast());

        // With WeChat chosen, buying opens an agreement popup whose WebView loads the server's
        // protocol page; the page is also fetched directly to check that it answers 200.
        click(d, R.id.rl_weixin);
        click(d, R.id.buy_vip);
        String page = shadowOf((WebView) popup().findViewById(R.id.wv)).getLastLoadedUrl();
        assertEquals(BaseAppliction.getServerUrl() + "shop/pc/about/vipprotocol", page);
        HttpURLConnection agreement = (HttpURLConnection) new URL(page).openConnection();
        assertEquals(200, agreement.getResponseCode());
        agreement.disconnect();
        // Agreeing before ticking the box only toasts; ticking shows the check mark and lets the
        // payment request go out.
        popup().findViewById(R.id.bt_agree).performClick();
        assertEquals("请同意协议后进行购买！", toast());
        popup().findViewById(R.id.rl_agree).performClick();
        assertEquals(View.VISIBLE, popup().findViewById(R.id.iv_agree).getVisibility());
        popup().findViewById(R.id.bt_agree).performClick();
        waitUntil(() -> !sent.isEmpty());
        PayReq req = (PayReq) sent.get(0);
        assertTrue(req.prepayId.startsWith("wx"));
        assertEquals("app data", req.extData);

        // After the success answer the user's role becomes "2" with its name, and the detail
        // screen finishes.
        weChatAnswersPaid();
        assertEquals("2", UserInfomation.rolenum);
        assertEquals("VIP会员", UserInfomation.rolename);
        assertTrue(d.isFinishing());
    }

    @Test
    public void vipLevelsRefuseTheRoleAlreadyHeld() {
        // The seed's operator already holds the top role.
        UserInfomation.setUserDate(new LoginModel().login("13800000000", MD5Base32.MD5("qinssmey2024"))
                .blockingFirst().getAu());
        Object user = UserInfomation.getPersonaDataBean();
        // Launched directly: each level answers with its own refusal toast for a user who already
        // holds that role or a higher one.
        PersonalBuyMemberActivity list = launch(PersonalBuyMemberActivity.class, null);
        waitUntil(() -> text(list, R.id.vip_2_text).equals("至尊会员") && UserInfomation.getPersonaDataBean() != user);
        click(list, R.id.vip_1);
        assertEquals("您已经是vip，无需重复购买", toast());
        click(list, R.id.vip_2);
        assertEquals("您已经是至尊会员", toast());
    }

    /** Receives the app's String events. */
    public static class Events {
        /**
         * Filled by EventBus while an instance is registered; the Alipay test reads it only after
         * waiting for a toast.
         */
        final List<String> got = new ArrayList<>();

        /**
         * With no thread mode given, EventBus delivers on the posting thread.
         */
        @Subscribe
        public void on(String event) {
            got.add(event);
        }
    }

    /**
     * Here the Alipay call ends in the failure toast and posts nothing; a result with resultStatus
     * 9000 shows the success toast and posts exactly one String event.
     */
    @Test
    public void alipayAnswersUnpaidAndOnly9000PostsSuccess() {
        // A bare Activity is enough as the context ZhiFuBaopay takes.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        // JobTest clears EventBus's default instance before each test, so this subscriber is the
        // only one from the test.
        EventBus.getDefault().register(events);
        try {
            PayManage.getPayManage().ZhiFuBaopay(a, "out_trade_no=1");
            waitUntil(() -> "支付失败".equals(toast()));
            assertTrue(events.got.isEmpty());
            // What the handler does with the status WeChat's sibling answers on success.
            new PayManage() {
                {
                    // The anonymous subclass's initializer reaches handler and posts message 1
                    // with a status string in the form the handler parses.
                    handler.sendMessage(handler.obtainMessage(1, "resultStatus={9000};result={};memo={}"));
                }
            };
            waitUntil(() -> "支付成功".equals(toast()));
            assertEquals("[支付成功]", events.got.toString());
        } finally {
            // Unregistering in finally keeps the subscriber off the bus even when an assertion
            // fails.
            EventBus.getDefault().unregister(events);
        }
    }
}

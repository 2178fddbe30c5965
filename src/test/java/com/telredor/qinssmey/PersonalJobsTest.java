/*
 * Exercises the personal tab and the screens it opens under Robolectric against an in-process stub
 * server. Tests create users and data directly through the app's model classes, using
 * blockingFirst, then drive activities and check views, toasts, started intents and popups. What
 * the server stored is read back by reflection on the StubServer's store through server, field and
 * image. Camera and picker results are answered with real PNG files written by ImageIO, and
 * MediaStand is registered so the camera intent's file output resolves to a uri. Several tests
 * call newUser twice so that one user acts on another's data.
 */
package com.telredor.qinssmey;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.EventBusEntity.PersonalChangeIconEvent;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.mvp.model.*;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean;
import com.telredor.qinssmey.mvp.ui.activity.*;
import com.telredor.qinssmey.mvp.ui.util.MD5Base32;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.yancy.imageselector.ImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 个人 tab, a user's homepage and follow list, QR code, profile, merchant application, collections. */
public class PersonalJobsTest extends JobTest {

    @Test
    public void personalTab() {
        newUser();
        // The sign-in made before the tab opens is what the points field is expected to show as 5,
        // while a new user's balance reads 0.00.
        new CommunitySignModel().communitySignModel(UserInfomation.userId, "", "").blockingFirst();
        HomeActivity home = tab();
        waitUntil(() -> text(home, R.id.balance_tv).equals("0.00") && text(home, R.id.personal_integral_tv).equals("5"));
        assertEquals(UserInfomation.name, text(home, R.id.personal_login_text));

        // opens returns the started intent, which shows that the avatar passes the current user's
        // id.
        assertEquals(UserInfomation.userId, opens(home, R.id.personal_icon, PersonalCenterActivity.class).getStringExtra("userId"));
        opens(home, R.id.personal_set_icon, PersonalSetActivity.class);
        opens(home, R.id.personal_personalinfo, PersonalInfomationActivity.class);
        opens(home, R.id.personal_myma, PersonalMaActivity.class);
        opens(home, R.id.personal_shop, PersonalMallActivity.class);
        opens(home, R.id.personal_myadress, PersonalAdressManageActivity.class);
        opens(home, R.id.personal_buy_members, PersonalBuyMemberActivity.class);
        opens(home, R.id.personal_shengqing, PersonalMerchantApplyActivity.class);
        opens(home, R.id.personal_sell, PersonalSellAcitvity.class);
        opens(home, R.id.personal_money_rl, PersonalMyWalletActivity.class);
        // None of these eight entries starts a screen; getNextStartedActivity returning null right
        // after each click proves that, and each shows the same in-development toast.
        for (int id : new int[]{R.id.personal_myorder_rl, R.id.personal_beforpay, R.id.personal_beforshipments,
                R.id.personal_befortake, R.id.personal_beforevaluate, R.id.personal_afterpay,
                R.id.personal_mycollect, R.id.personal_mysubscribe}) {
            click(home, id);
            assertEquals("开发中...", toast());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }

        PersonaDataBean bean = new PersonaDataBean();
        bean.setNicename("改过的名字");
        // The name is asserted with no wait, so the tab must apply a posted
        // PersonalChangeIconEvent on the posting thread.
        EventBus.getDefault().post(new PersonalChangeIconEvent(bean));
        assertEquals("改过的名字", text(home, R.id.personal_login_text));
    }

    @Test
    public void userHomepage() throws Exception {
        newUser();
        String author = UserInfomation.userId;
        String authorName = UserInfomation.name;
        // Age 28 and sex "1" are stored for the author; the profile line later reads 男 28, so "1"
        // shows as male.
        new PersonalUpdatePersonalInfoModel().updatePersonalInfo(author, null, "28", "1", null, null).blockingFirst();
        // Twelve posts make the homepage show 10 on its first page and 12 after one load-more.
        for (int i = 0; i < 12; i++) {
            new CommunityPostModel().communityPostModel(author, "帖子" + i, "2", "", "", "").blockingFirst();
        }
        // The second user becomes the viewer, so the homepage is someone else's and offers +关注
        // rather than the own-page label.
        newUser();
        PersonalCenterActivity page = launch(PersonalCenterActivity.class, center(author));
        RecyclerView posts = page.findViewById(R.id.personal_info_content_view);
        waitUntil(() -> posts.getAdapter().getItemCount() == 10 && text(page, R.id.personal_info_name).equals(authorName));
        assertEquals("男 28", text(page, R.id.personal_info_male));
        // The pull-up gesture ends in the listener the screen gave its PullToRefreshLayout.
        PullToRefreshLayout layout = page.findViewById(R.id.pullToRefreshLayout);
        ((PullToRefreshLayout.OnRefreshListener) field(layout, "mListener")).onLoadMore(layout);
        waitUntil(() -> posts.getAdapter().getItemCount() == 12);

        assertEquals("+关注", text(page, R.id.personal_info_guanzhu));
        click(page, R.id.personal_info_guanzhu);
        waitUntil(() -> "关注成功".equals(toast()));
        // A successful follow leaves a popup showing as well as the toast.
        assertTrue(popup().isShowing());
    }

    @Test
    public void homepageRefreshHidesTheEmptyImageAndShowsAFailure() throws Exception {
        newUser();
        PersonalCenterActivity page = launch(PersonalCenterActivity.class, center(UserInfomation.userId));
        View empty = page.findViewById(R.id.iv_visible_empty);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The post is created after the page first showed its empty image, so only a refresh can
        // bring it in.
        new CommunityPostModel().communityPostModel(UserInfomation.userId, "帖子", "2", "", "", "").blockingFirst();
        PullToRefreshLayout layout = page.findViewById(R.id.pullToRefreshLayout);
        PullToRefreshLayout.OnRefreshListener listener = (PullToRefreshLayout.OnRefreshListener) field(layout, "mListener");
        listener.onRefresh(layout);
        RecyclerView posts = page.findViewById(R.id.personal_info_content_view);
        waitUntil(() -> posts.getAdapter().getItemCount() == 1);
        // Two seconds of delayed work pass before the visibility check, so the empty image is
        // checked after the refresh has settled.
        later(2000);
        assertEquals(View.GONE, empty.getVisibility());
        // Requests matching communityotherlist are made to fail, so the next refresh must bring
        // back the empty image and show iv_visible as well.
        requestsFail("communityotherlist");
        listener.onRefresh(layout);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        later(2000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_visible).getVisibility());
    }

    @Test
    public void homepageOfUnknownUserRefusesFollow() {
        newUser();
        // Per this test's name, userId "0" belongs to no user; the list stays empty and a follow
        // attempt is refused.
        PersonalCenterActivity page = launch(PersonalCenterActivity.class, center("0"));
        waitUntil(() -> page.findViewById(R.id.iv_visible_empty).getVisibility() == View.VISIBLE);
        click(page, R.id.personal_info_guanzhu);
        waitUntil(() -> "关注失败".equals(toast()));
    }

    @Test
    public void followListAndSearch() {
        newUser();
        String followed = UserInfomation.userId;
        String name = UserInfomation.name;
        newUser();
        // The second user follows the first, so the own homepage's button reads 我的关注 and opens a
        // list of one.
        new CommunityConcernModel().communityOthersConcernModel(UserInfomation.userId, followed).blockingFirst();
        PersonalCenterActivity own = launch(PersonalCenterActivity.class, center(UserInfomation.userId));
        assertEquals("我的关注", text(own, R.id.personal_info_guanzhu));
        click(own, R.id.personal_info_guanzhu);
        PersonalMyAttentionActivity list = next(PersonalMyAttentionActivity.class);
        RecyclerView rv = list.findViewById(R.id.personal_info_attention);
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        // Three cases in order: the name without its first two characters finds the user, an
        // unknown name shows the not-found text, and an empty field shows the keyword prompt;
        // tv_search is checked after each.
        for (String[] s : new String[][]{{name.substring(2), name}, {"没有这个人", "未找到到任何匹配的文件"}, {"", "请输入关键字！"}}) {
            EditText et = list.findViewById(R.id.personal_attention_search_et);
            et.setText(s[0]);
            shadowOf(list).setCurrentFocus(et);
            // Both halves of an ENTER key press are sent to the focused field.
            et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            assertEquals(s[1], text(list, R.id.tv_search));
        }
        // The soft keyboard's search action searches too.
        EditText et = list.findViewById(R.id.personal_attention_search_et);
        et.setText(name.substring(2));
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(name, text(list, R.id.tv_search));
    }

    @Test
    public void qrCodeAndShare() {
        newUser();
        HomeActivity home = tab();
        click(home, R.id.personal_myma);
        PersonalMaActivity ma = next(PersonalMaActivity.class);
        assertEquals("我是：" + UserInfomation.name, text(ma, R.id.ma_name));
        // "分享" opens the share panel once the code has come from the server.
        waitUntil(() -> {
            click(ma, R.id.ma_share);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        waitUntil(() -> hasPicture(ma.findViewById(R.id.ma_qrcode)));
    }

    @Test
    public void editProfile() throws Exception {
        String phone = newUser();
        HomeActivity home = tab();
        click(home, R.id.personal_personalinfo);
        PersonalInfomationActivity info = next(PersonalInfomationActivity.class);
        assertEquals(UserInfomation.name, text(info, R.id.personal_info_name_et));
        // phone.substring(7) takes the phone's tail from index 7 (for an 11-digit phone, its last
        // four digits), so each run gets a different nickname.
        String name = "新昵称" + phone.substring(7);
        type(info, R.id.personal_info_name_et, name);

        click(info, R.id.personal_gender_rl);
        PopupWindow gender = popup();
        assertTrue(gender.isShowing());
        gender.getContentView().findViewById(R.id.gender_male).performClick();
        assertFalse(gender.isShowing());
        assertEquals("男", text(info, R.id.personal_info_gender));

        click(info, R.id.personal_info_birth);
        // Confirming the date dialog without changing it picks today, which is what the birthday
        // field must then show.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(info, R.id.personal_info_birthday));

        grantCameraAndStorage();
        click(info, R.id.personal_info_image);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png(new File(info.getCacheDir(), "me.png"), 30, 30).getPath());
        // The picker is answered with a list of one path under the select_result key, pointing at
        // a 30×30 PNG in the cache directory.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        waitUntil(() -> "头像上传成功".equals(toast()));

        click(info, R.id.personal_info_submit);
        waitUntil(() -> "正在更新个人信息".equals(toast()));
        later(2000);
        assertTrue(info.isFinishing());
        assertEquals(name, text(home, R.id.personal_login_text));
        // Logging in again reads the profile back from the server instead of from the screen.
        PersonaDataBean saved = new LoginModel().login(phone, MD5Base32.MD5(PASSWORD)).blockingFirst().getAu();
        assertEquals(name + "|男|" + today, saved.getNicename() + "|" + saved.getSex() + "|" + saved.getBirthday());
        // The stored icon key is whatever follows /image/ (7 characters) in the icon URL, and the
        // image under that key must be the 30-pixel-wide upload.
        assertEquals(30, image(saved.getIcon().substring(saved.getIcon().lastIndexOf("/image/") + 7)).getWidth());
    }

    @Test
    public void profileRefusesEmptyNickname() {
        newUser();
        PersonalInfomationActivity info = launch(PersonalInfomationActivity.class, null);
        // A lone space is refused, so the name is trimmed before the empty check.
        type(info, R.id.personal_info_name_et, " ");
        click(info, R.id.personal_info_submit);
        assertEquals("名字不能为空", toast());
        later(2000);
        // After two seconds the screen is still open, so a refusal does not finish the activity.
        assertFalse(info.isFinishing());
    }

    @Test
    public void merchantApplication() throws Exception {
        newUser();
        HomeActivity home = tab();
        click(home, R.id.personal_shengqing);
        PersonalMerchantApplyActivity apply = next(PersonalMerchantApplyActivity.class);
        fill(apply, "张三", "110101199001011234", "6222020000000000", "纤美小店", "天河路1号");
        grantCameraAndStorage();
        // The camera feature, mounted external storage and MediaStand are all set up before any
        // photo is taken.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStand media = new MediaStand();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // attachInfo binds the provider to the media authority before it is registered under that
        // authority.
        media.attachInfo(apply, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        // Front and back photos get swapped sizes, 40×20 and 20×40, so the server's copies can be
        // told apart by width at the end.
        photo(apply, R.id.identify_front, 40, 20);
        photo(apply, R.id.identify_behind, 20, 40);
        click(apply, R.id.submit);
        // The agreement checkbox is checked after the five fields and both photos, so its refusal
        // comes last.
        assertEquals("请同意成为商家的规则", toast());

        click(apply, R.id.agreerule_cb);
        // A failed application says so and can be sent again.
        requestsFail("uploadapply");
        click(apply, R.id.submit);
        waitUntil(() -> "网络连接出错".equals(toast()));
        // Passing null lets requests succeed again, so the same screen can resend.
        requestsFail(null);
        click(apply, R.id.submit);
        assertEquals("正在提交", toast());
        waitUntil(apply::isFinishing);
        assertEquals("申请成功", toast());
        List<Map<String, String>> applications = server("applications");
        // The newest entry in the server's applications list is taken to be this one.
        Map<String, String> a = applications.get(applications.size() - 1);
        assertEquals(UserInfomation.userId + "|张三|110101199001011234|6222020000000000|纤美小店|天河路1号", a.get("userId") + "|"
                + a.get("name") + "|" + a.get("cardnum") + "|" + a.get("banknum") + "|" + a.get("shopname") + "|" + a.get("shopaddress"));
        assertEquals(40, image(a.get("personcardimg1")).getWidth());
        assertEquals(20, image(a.get("personcardimg2")).getWidth());
    }

    @Test
    public void merchantChecksInOrder() {
        newUser();
        PersonalMerchantApplyActivity apply = launch(PersonalMerchantApplyActivity.class, null);
        String[] values = {"张三", "110101199001011234", "6222020000000000", "纤美小店", "天河路1号"};
        String[] refusals = {"请输入姓名", "请输入证件号", "请输入银行卡号", "请输入门店名称", "请输入门店地址", "请拍下您的身份证正面"};
        // Step i fills the first i fields and leaves the rest empty: at i = 0 all are empty and
        // the name is refused, while at i = 5 all are filled and the missing front photo is
        // refused.
        for (int i = 0; i < refusals.length; i++) {
            String[] typed = new String[5];
            for (int j = 0; j < 5; j++) typed[j] = j < i ? values[j] : "";
            fill(apply, typed);
            click(apply, R.id.submit);
            assertEquals(refusals[i], toast());
        }
    }

    @Test
    public void collectionsAndSubscriptions() {
        // No user is created; both tabs are expected to show 5 rows each.
        PersonalMyCollectActivity collect = launch(PersonalMyCollectActivity.class, null);
        TabLayout tabs = collect.findViewById(R.id.personal_my_collect_title_tab);
        assertEquals("门店", tabs.getTabAt(0).getText().toString());
        rowOpensPopups(collect.findViewById(R.id.personal_my_collect_store_recyclerview), R.id.linearlayout);
        tabs.getTabAt(1).select();
        later(500);
        assertEquals("商品", tabs.getTabAt(1).getText().toString());
        rowOpensPopups(collect.findViewById(R.id.personal_my_collect_commodity_recyclerview), R.id.collect_commodity_item);
        launch(PersonalCollectActivity.class, null);

        RecyclerView rv = launch(PersonalMySubscribeActivity.class, null).findViewById(R.id.personal_my_subscribe);
        String[] titles = {"恭喜您预约成功", "已服务", "服务已完成", "订单已过期"};
        assertEquals(4, rv.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            rv.scrollToPosition(i);
            later(100);
            assertEquals(titles[i], ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText().toString());
        }
    }

    /** Five demo rows; tapping one opens the action popup, whose 分享 swaps it for the share popup. */
    static void rowOpensPopups(RecyclerView rv, int rowId) {
        // Lets 100 ms run so the rows are bound before a holder is looked up.
        later(100);
        assertEquals(5, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(rowId).performClick();
        PopupWindow actions = popup();
        assertTrue(actions.isShowing());
        actions.getContentView().findViewById(R.id.share).performClick();
        assertFalse(actions.isShowing());
        // popup() now returns the share popup, which must differ from the action popup and be
        // showing.
        assertTrue(popup() != actions && popup().isShowing());
        // Dismissing the share popup means a later call starts with no popup showing.
        popup().dismiss();
    }

    /** A freshly started HomeActivity showing its 个人 tab. */
    static HomeActivity tab() {
        HomeActivity home = launch(HomeActivity.class, null);
        clickText(home.getWindow().getDecorView(), "个人");
        // Polls until the tab's views exist, because they are not in the layout right after the
        // click.
        waitUntil(() -> home.findViewById(R.id.personal_login_text) != null);
        return home;
    }

    /** Clicks the view and asserts that it started cls; returns the intent. */
    static Intent opens(Activity a, int id, Class<?> cls) {
        click(a, id);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // the screen its own click started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Intent center(String userId) {
        return new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class).putExtra("userId", userId);
    }

    static PopupWindow popup() {
        // Returns the most recent popup of the whole application, whichever screen opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * v must hold at least five values, typed in the order name, ID number, bank card, shop name,
     * shop address.
     */
    static void fill(Activity a, String... v) {
        int[] ids = {R.id.name_et, R.id.papernumber_et, R.id.banknumber_et, R.id.storename_et, R.id.adress_et};
        for (int i = 0; i < ids.length; i++) type(a, ids[i], v[i]);
    }

    /** Taps the photo area and answers the camera with a real picture of the given size. */
    static void photo(Activity a, int id, int width, int height) throws IOException {
        click(a, id);
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The PNG is written at the path of the EXTRA_OUTPUT uri the screen chose, and the result
        // carries no data, so the screen can only find the picture in that file.
        png(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), width, height);
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /**
     * The device's media store as far as the camera intent needs it: the platform hands the file://
     * output of an app targeting SDK 28 to MediaStore.scanFile; this keeps the file's uri.
     */
    static class MediaStand extends ContentProvider {
        /**
         * Returns the given path as a file uri under EXTRA_STREAM.
         */
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        /**
         * The remaining provider methods answer with null or 0.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static File png(File f, int width, int height) throws IOException {
        // Parent directories are created first so ImageIO can write into a fresh cache path; the
        // picture is blank, and only its size is checked.
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** A picture as the server stored it. */
    static BufferedImage image(String key) throws Exception {
        // images is a private member of the store; its get(String) method is opened by reflection
        // and the returned bytes are decoded as an image.
        Object images = field(server("store"), "images");
        Method get = images.getClass().getDeclaredMethod("get", String.class);
        get.setAccessible(true);
        return ImageIO.read(new ByteArrayInputStream((byte[]) get.invoke(images, key)));
    }

    /** A field of the in-process server's store ("store" gives the store itself). */
    @SuppressWarnings("unchecked")
    static <T> T server(String name) throws ReflectiveOperationException {
        // The port comes from the app's server URL, so the store read is the one of the server the
        // app sends its requests to.
        Object store = field(StubServer.start(Uri.parse(BaseAppliction.getServerUrl()).getPort()), "store");
        return (T) (name.equals("store") ? store : field(store, name));
    }

    static Object field(Object o, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass is not found.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}

/*
 * Drives the community screens inside HomeActivity and the community activities against the live
 * server: each test first seeds posts, follows and comments through the model classes' blocking
 * calls, then opens a screen and checks list rows, labels and icons, and checks the server's own
 * view of a post through art. Each test switches users with newUser, so posts by one user are read
 * by another. The helpers find feed fragments by walking the whole fragment tree and lay out a row
 * by scrolling to it. Order matters: community waits for the 关注 feed's first load, so that focus,
 * which counts adapter changes, only sees the reload its own tab switch causes.
 */
package com.telredor.qinssmey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.mvp.model.CommunityArticlecommentModel;
import com.telredor.qinssmey.mvp.model.CommunityBytePageModel;
import com.telredor.qinssmey.mvp.model.CommunityConcernModel;
import com.telredor.qinssmey.mvp.model.CommunityPostModel;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityListBean;
import com.telredor.qinssmey.mvp.ui.activity.CommunityInfomationActivity;
import com.telredor.qinssmey.mvp.ui.activity.CommunityPulishInfoActivity;
import com.telredor.qinssmey.mvp.ui.activity.CommunityQueryAllInfoActivity;
import com.telredor.qinssmey.mvp.ui.activity.CommunitySignActivity;
import com.telredor.qinssmey.mvp.ui.activity.HomeActivity;
import com.telredor.qinssmey.mvp.ui.fragment.CommunityFocusFragment;
import com.telredor.qinssmey.mvp.ui.fragment.CommunityHotMomBeautifulFragment;
import com.telredor.qinssmey.mvp.ui.widget.photoview.PhotoActivity;
import com.yancy.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The community tab (纤美社): feeds, likes, follows, comments, delete, photos, publish, sign-in. */
public class CommunityJobsTest extends JobTest {

    @Test
    public void newestFeedPagesByTheme() {
        // Only this test posts in theme 3 (健康生活).
        String tag = "n" + System.nanoTime() + "-";
        // One user writes eleven posts, tag+0 to tag+10, and a second user reads them. With a page
        // of ten rows, the first page holds tag+10 down to tag+1 and the pull-up adds tag+0 as the
        // eleventh row.
        newUser();
        for (int i = 0; i <= 10; i++) post("3", tag + i, "");
        newUser();
        HomeActivity home = community();
        TabLayout themes = home.findViewById(R.id.tablelayout);
        assertEquals("美丽日记", themes.getTabAt(0).getText());
        assertEquals("健康生活", themes.getTabAt(2).getText());
        // Tab index 2 is the third theme, so the fragment read below is the one whose type
        // argument is "3".
        themes.getTabAt(2).select();
        RecyclerView rv = list(feed(home, "3"));
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Newest first: the last post made, tag+10, is row 0.
        assertEquals(tag + 10, text(row(rv, 0), R.id.tv_comment_title));
        assertEquals("#健康生活", text(row(rv, 0), R.id.tv_woman_beautify));
        // Pull-up works with the bar collapsed and appends the next page.
        ((AppBarLayout) home.findViewById(R.id.appBarLayou)).setExpanded(false, false);
        // A negative distance is the pull-up here, and a positive one is the pull-down.
        pull(rv, -400);
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals(tag + 0, text(row(rv, 10), R.id.tv_comment_title));
        later(2000);
        // Past the end: the empty answer brings the retry image, which asks for the same page.
        pull(rv, -400);
        // The empty and retry images sit in the feed fragment's view, not in the list, so they are
        // looked up from that fragment.
        View empty = feed(home, "3").getView().findViewById(R.id.iv_visible_empty);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        later(1000);
        View retry = feed(home, "3").getView().findViewById(R.id.iv_visible);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The empty image is hidden by hand, so that the wait below can only pass once the retry's
        // own answer shows it again.
        empty.setVisibility(View.GONE);
        retry.performClick();
        assertEquals("再次加载中请稍等...", toast());
        // Its answer, empty again, comes before the pull below.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The retry's empty answer appends nothing, so the count stays at the eleven rows already
        // loaded.
        assertEquals(11, rv.getAdapter().getItemCount());
        // Pull-down with the bar expanded goes back to the first page.
        ((AppBarLayout) home.findViewById(R.id.appBarLayou)).setExpanded(true, false);
        later(2000);
        pull(rv, 400);
        // The pull-down replaces the list with the first page, which takes the count from 11 back
        // to 10.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        later(1000);
        assertEquals(View.GONE, retry.getVisibility());
        // A failed refresh ends with the retry image.
        later(3000);
        // From here requests named communitylist fail, so this pull-down's refresh cannot succeed.
        requestsFail("communitylist");
        pull(rv, 400);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        later(2000);
        assertEquals(View.VISIBLE, retry.getVisibility());
    }

    @Test
    public void followedFeedPages() {
        newUser();
        // Only the first post's id is kept; it is the one the follow call below is given.
        String first = post("2", "f0", "");
        for (int i = 1; i <= 10; i++) post("2", "f" + i, "");
        newUser();
        // The third call follows by that one article id, yet the test expects all eleven of the
        // author's posts in the 关注 feed: ten on the first page, f0 as the eleventh after the
        // pull-up.
        new CommunityConcernModel().communityConcernModel(UserInfomation.userId, first).blockingFirst();
        HomeActivity home = community();
        RecyclerView rv = focus(home);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("f10", text(row(rv, 0), R.id.tv_comment_title));
        assertEquals("已关注", text(row(rv, 0), R.id.tv_focus_communtiy));
        pull(rv, -400);
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("f0", text(row(rv, 10), R.id.tv_comment_title));
        later(3000);
        pull(rv, 400);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // A first comment from this feed shows in its row.
        row(rv, 0).findViewById(R.id.iv_pinlunxxx).performClick();
        ((EditText) popup().findViewById(R.id.et_input_pinlun)).setText("hi");
        popup().findViewById(R.id.tv_published).performClick();
        waitUntil(() -> "1".equals(text(row(rv, 0), R.id.tv_pinlun)));
        assertTrue(text(row(rv, 0), R.id.tv_pinlun_people).endsWith("hi"));
        // A failed refresh ends with the retry image.
        later(3000);
        requestsFail("communityfocus");
        pull(rv, 400);
        // The list's grandparent is the feed fragment's view, which holds the empty and retry
        // images.
        View feed = (View) rv.getParent().getParent();
        waitUntil(() -> feed.findViewById(R.id.iv_visible_empty).getVisibility() == View.VISIBLE);
        later(2000);
        assertEquals(View.VISIBLE, feed.findViewById(R.id.iv_visible).getVisibility());
    }

    @Test
    public void likeFollowsTheServerInEveryList() {
        // Three users: the first writes "like me", the second writes "other", and the third
        // follows the first post and looks at both.
        newUser();
        String id = post("1", "like me", "");
        newUser();
        post("1", "other", "");
        newUser();
        new CommunityConcernModel().communityConcernModel(UserInfomation.userId, id).blockingFirst();
        HomeActivity home = community();
        RecyclerView rv = list(feed(home, "1"));
        // "other" is newer, so it is row 0 and "like me" is row 1.
        waitUntil(() -> rv.getAdapter().getItemCount() > 1);
        row(rv, 1).findViewById(R.id.iv_dianzan).performClick();
        waitUntil(() -> "1".equals(text(row(rv, 1), R.id.tv_dianzan)));
        // The icon is compared by the resource id the background drawable was made from.
        assertEquals(R.mipmap.yidianzanxxxhdpi, icon(row(rv, 1)));
        // The server's ln field for the post must agree with the count shown in the row.
        assertEquals("1", art("1", id).getLn());
        // The followed feed shows the same state, and its own toggle goes to the server too.
        RecyclerView frv = focus(home);
        // The 关注 feed holds only the followed author's post, so it is row 0 there, and it must
        // already show the like made in the newest feed.
        waitUntil(() -> frv.getAdapter().getItemCount() > 0 && "1".equals(text(row(frv, 0), R.id.tv_dianzan)));
        assertEquals(R.mipmap.yidianzanxxxhdpi, icon(row(frv, 0)));
        // Two clicks here, unlike then like again, each checked against both the row and the
        // server's ln field.
        row(frv, 0).findViewById(R.id.iv_dianzan).performClick();
        waitUntil(() -> "0".equals(text(row(frv, 0), R.id.tv_dianzan)));
        assertEquals(R.mipmap.dianzanxxxhdpi, icon(row(frv, 0)));
        assertEquals("0", art("1", id).getLn());
        row(frv, 0).findViewById(R.id.iv_dianzan).performClick();
        waitUntil(() -> "1".equals(text(row(frv, 0), R.id.tv_dianzan)));
        // Another post of the newest feed is left as it was.
        tab(home, R.id.spring_indicator, 0);
        assertEquals("other", text(row(rv, 0), R.id.tv_comment_title));
        assertEquals(R.mipmap.dianzanxxxhdpi, icon(row(rv, 0)));
    }

    @Test
    public void followTogglesAndChangesTheFollowedFeed() {
        newUser();
        String id = post("1", "follow me", "");
        newUser();
        HomeActivity home = community();
        RecyclerView rv = list(feed(home, "1"));
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // Three clicks alternate the label; after each, the server's con field must be "1" when
        // the label is 已关注 and "0" when it is +关注. The loop ends followed, so the 关注 feed below
        // has one row.
        for (String label : new String[]{"已关注", "+关注", "已关注"}) {
            row(rv, 0).findViewById(R.id.tv_focus_communtiy).performClick();
            waitUntil(() -> label.equals(text(row(rv, 0), R.id.tv_focus_communtiy)));
            assertEquals(label.equals("已关注") ? "1" : "0", art("1", id).getCon());
        }
        RecyclerView frv = focus(home);
        waitUntil(() -> frv.getAdapter().getItemCount() == 1);
        assertEquals("follow me", text(row(frv, 0), R.id.tv_comment_title));
        // Unfollowing from the followed feed empties it and reloads the newest feeds.
        row(frv, 0).findViewById(R.id.tv_focus_communtiy).performClick();
        View empty = ((View) frv.getParent().getParent()).findViewById(R.id.iv_visible_empty);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, frv.getAdapter().getItemCount());
        // The newest feed's row must drop back to +关注 without a pull, showing it was reloaded.
        tab(home, R.id.spring_indicator, 0);
        waitUntil(() -> "+关注".equals(text(row(rv, 0), R.id.tv_focus_communtiy)));
        assertEquals("0", art("1", id).getCon());
    }

    @Test
    public void commentOnAPostAndReadAllComments() {
        newUser();
        post("1", "talk", "");
        newUser();
        HomeActivity home = community();
        RecyclerView rv = list(feed(home, "1"));
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The first comment is empty and must be refused; the next two must raise the row's count.
        String[] comments = {"", "first", "second"};
        for (int i = 0; i < comments.length; i++) {
            row(rv, 0).findViewById(R.id.iv_pinlunxxx).performClick();
            View pop = popup();
            ((EditText) pop.findViewById(R.id.et_input_pinlun)).setText(comments[i]);
            pop.findViewById(R.id.tv_published).performClick();
            // The expected count is the loop index: for i = 1 it is "1", for i = 2 it is "2",
            // because the refused empty comment at i = 0 never counted.
            String count = "" + i;
            if (i == 0) assertEquals("评论内容不能为空", toast());
            else waitUntil(() -> count.equals(text(row(rv, 0), R.id.tv_pinlun)));
        }
        // The row's comment line ends with the newest comment's text.
        assertTrue(text(row(rv, 0), R.id.tv_pinlun_people).endsWith("second"));
        row(rv, 0).findViewById(R.id.tv_query_all_content).performClick();
        CommunityQueryAllInfoActivity all = next(CommunityQueryAllInfoActivity.class);
        RecyclerView crv = all.findViewById(R.id.community_content_view);
        // The all-comments screen lists the post's two comments, newest first, with the total in
        // the first row's header.
        waitUntil(() -> crv.getAdapter().getItemCount() == 2);
        assertEquals("second", text(row(crv, 0), R.id.tv_comment_des));
        assertEquals("全部评论(2)", text(row(crv, 0), R.id.tv_all_count));
        // The input at the bottom of the all-comments screen opens the same popup as the feed
        // row's comment icon.
        click(all, R.id.et_input_pinlun);
        View pop = popup();
        ((EditText) pop.findViewById(R.id.et_input_pinlun)).setText("third");
        pop.findViewById(R.id.tv_published).performClick();
        // The new comment is added at the top and the header's total goes from 2 to 3.
        waitUntil(() -> crv.getAdapter().getItemCount() == 3);
        assertEquals("third", text(row(crv, 0), R.id.tv_comment_des));
        assertEquals("全部评论(3)", text(row(crv, 0), R.id.tv_all_count));
    }

    @Test
    public void commentsPageAndRejectBlankText() {
        newUser();
        String id = post("1", "many", "");
        // Eleven comments c0 to c10 are made through the model before the screen opens, so the
        // screen's first page is c10 down to c1.
        for (int i = 0; i <= 10; i++) new CommunityArticlecommentModel().communityArticlecomment(id, UserInfomation.userId, "c" + i).blockingFirst();
        // The screen is opened directly with the post's id and a count as extras, not from a feed
        // row.
        CommunityQueryAllInfoActivity all = launch(CommunityQueryAllInfoActivity.class,
                new Intent().putExtra("articleid", id).putExtra("addcont", "11"));
        RecyclerView crv = all.findViewById(R.id.community_content_view);
        waitUntil(() -> crv.getAdapter().getItemCount() == 10);
        assertEquals("c10", text(row(crv, 0), R.id.tv_comment_des));
        pull(crv, -400);
        waitUntil(() -> crv.getAdapter().getItemCount() == 11);
        // The pull-up adds the oldest comment, c0, as the eleventh row.
        assertEquals("c0", text(row(crv, 10), R.id.tv_comment_des));
        click(all, R.id.et_input_pinlun);
        View pop = popup();
        ((EditText) pop.findViewById(R.id.et_input_pinlun)).setText("  ");
        pop.findViewById(R.id.tv_published).performClick();
        assertEquals("评论内容不能为空", toast());
        // A failed refresh ends with the retry image.
        later(3000);
        requestsFail("communityarticlecomment");
        pull(crv, 400);
        // The activity's private state field is read by reflection, and the wait ends once it
        // turns false after the failed refresh.
        waitUntil(() -> !(Boolean) PersonalJobsTest.field(all, "state"));
        later(2000);
        assertEquals(View.VISIBLE, all.findViewById(R.id.iv_visible).getVisibility());
    }

    @Test
    public void deleteOwnPost() {
        // Another user's post "keep" is made first, so the current user's "mine" is newer and is
        // row 0.
        newUser();
        post("1", "keep", "");
        newUser();
        String id = post("1", "mine", "");
        HomeActivity home = community();
        RecyclerView rv = list(feed(home, "1"));
        waitUntil(() -> rv.getAdapter().getItemCount() > 1);
        View del = row(rv, 0).findViewById(R.id.tv_pinlun_shanchu);
        // On the user's own post the delete label shows and the follow label is hidden; on another
        // user's post the delete label is hidden.
        assertEquals(View.VISIBLE, del.getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_focus_communtiy).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_pinlun_shanchu).getVisibility());
        del.performClick();
        // The first confirm popup is dismissed with no; only the second click, answered with yes,
        // deletes.
        popup().findViewById(R.id.no).performClick();
        row(rv, 0).findViewById(R.id.tv_pinlun_shanchu).performClick();
        popup().findViewById(R.id.yes).performClick();
        waitUntil(() -> "keep".equals(text(row(rv, 0), R.id.tv_comment_title)));
        // Once deleted, the post is gone from its theme's first page, so art finds nothing.
        assertEquals(null, art("1", id));
    }

    @Test
    public void photoOpensTheViewerAtThatPicture() {
        newUser();
        // The post with three pictures is made first, then six without, so newest first it lands
        // at position 6.
        post("2", "pics", "seed/banner/1-1.png,seed/banner/1-2.png,seed/banner/1-3.png");
        for (int i = 0; i < 6; i++) post("2", "no pics", "");
        HomeActivity home = community();
        ((TabLayout) home.findViewById(R.id.tablelayout)).getTabAt(1).select();
        RecyclerView rv = list(feed(home, "2"));
        waitUntil(() -> rv.getAdapter().getItemCount() > 6);
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.rv_communtiy).getVisibility());
        // Scrolled down by finger, the row with pictures reuses a row that had none.
        while (rv.findViewHolderForAdapterPosition(6) == null) {
            rv.scrollBy(0, 100);
            later(20);
        }
        RecyclerView pics = row(rv, 6).findViewById(R.id.rv_communtiy);
        assertEquals(View.VISIBLE, pics.getVisibility());
        assertEquals(3, pics.getAdapter().getItemCount());
        // Clicking the second picture, index 1, must open the viewer on that same page, item 1 of
        // 3.
        row(pics, 1).findViewById(R.id.iv_des_photo).performClick();
        PhotoActivity photo = next(PhotoActivity.class);
        ViewPager pager = photo.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void publishPostWithPhotos() throws Exception {
        newUser();
        HomeActivity home = community();
        click(home, R.id.iv_publish_info);
        CommunityPulishInfoActivity pub = next(CommunityPulishInfoActivity.class);
        // The first view in the activity's layouts list is the send button.
        View send = pub.layouts.get(0);
        // Sending before a theme is chosen is refused with a toast.
        send.performClick();
        assertEquals("选择帖子分类", toast());
        // Each try opens the theme dialog. If the wheel's first value is still missing or the text
        // "null", the themes have not loaded, so the dialog is cancelled and the try repeats;
        // otherwise value 1 is picked and confirmed.
        waitUntil(() -> {
            click(pub, R.id.spinner);
            ViewGroup d = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
            NumberPicker wheel = find(d, NumberPicker.class);
            boolean ready = wheel.getDisplayedValues()[0] != null && !"null".equals(wheel.getDisplayedValues()[0]);
            if (ready) wheel.setValue(1);
            clickText(d, ready ? "确定" : "取消");
            return ready;
        });
        // Wheel value 1 shows as 护肤心得 in the label next to the spinner.
        assertEquals("护肤心得", text(pub, R.id.spinner1));
        send.performClick();
        assertEquals("内容不能为空", toast());
        type(pub, R.id.et_input_test, "my photos");
        RecyclerView grid = pub.findViewById(R.id.recyclerView);
        // Tapping the grid's first tile opens the popup whose album choice starts the image
        // selector.
        row(grid, 0).findViewById(R.id.beauty_chat_post_rv_item_iv).performClick();
        popup().findViewById(R.id.tv_photo_album).performClick();
        Intent pick = shadowOf(pub).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        // Two small 60 by 40 JPEG files are written to the cache dir to stand as the picked
        // images.
        for (int i = 0; i < 2; i++) {
            File f = new File(pub.getCacheDir(), "pick" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(f.getAbsolutePath());
        }
        // The picked paths come back under the select_result extra, as the selector's result.
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        // After two pictures are picked, the grid holds three items.
        assertEquals(3, grid.getAdapter().getItemCount());
        // The picked file shows in its tile.
        waitUntil(() -> hasPicture(row(grid, 0).findViewById(R.id.beauty_chat_post_rv_item_iv)));
        // A failed post can be sent again.
        requestsFail("communitypostpublish");
        // With communitypostpublish failing, the send button must come back enabled so the post
        // can be sent again.
        send.performClick();
        waitUntil(send::isEnabled);
        // Passing null ends the failures before the second send.
        requestsFail(null);
        send.performClick();
        waitUntil(() -> "发布成功".equals(toast()));
        assertTrue(pub.isFinishing());
        RecyclerView rv = list(feed(home, "2"));
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 && "my photos".equals(text(row(rv, 0), R.id.tv_comment_title)));
        // The posted row shows the two picked pictures.
        assertEquals(2, ((RecyclerView) row(rv, 0).findViewById(R.id.rv_communtiy)).getAdapter().getItemCount());
    }

    @Test
    public void dailySignIn() {
        newUser();
        HomeActivity home = community();
        // Points are checked on the 个人 tab before signing in, to see the 0 turn into 5 later.
        clickText(home.getWindow().getDecorView(), "个人");
        waitUntil(() -> home.findViewById(R.id.personal_integral_tv) != null && text(home, R.id.personal_integral_tv).equals("0"));
        clickText(home.getWindow().getDecorView(), "纤美社");
        click(home, R.id.title_left);
        CommunitySignActivity sign = next(CommunitySignActivity.class);
        RecyclerView cal = sign.findViewById(R.id.sign_calendar);
        // Day of month in local time, without a leading zero, e.g. "7", as the calendar cells show
        // it.
        int today = Integer.parseInt(new java.text.SimpleDateFormat("d").format(new java.util.Date()));
        int cell = -1;
        // The loop finds the calendar cell whose text is today's day number; it runs until one
        // matches.
        for (int i = 0; cell < 0; i++) if (text(row(cal, i), R.id.sign_item_text).equals("" + today)) cell = i;
        click(sign, R.id.sign_button_sign);
        waitUntil(() -> !sign.findViewById(R.id.sign_button_sign).isEnabled());
        assertEquals("已签到", text(sign, R.id.sign_button_sign));
        // The sign-in answer shows in the latest popup window, with the five points.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("签到领积分,积分+5", ((TextView) p.getContentView().findViewById(R.id.tv_sign_grade)).getText().toString());
        RecyclerView cal2 = sign.findViewById(R.id.sign_calendar);
        // Today's cell must now carry a picture.
        assertTrue(((ImageView) row(cal2, cell).findViewById(R.id.sign_item_CircleImageView)).getDrawable() != null);
        // The open home's 个人 tab shows the new points.
        waitUntil(() -> text(home, R.id.personal_integral_tv).equals("5"));
        // Opening the screen again shows the day signed.
        CommunitySignActivity again = launch(CommunitySignActivity.class, null);
        waitUntil(() -> !again.findViewById(R.id.sign_button_sign).isEnabled());
        assertEquals("已签到", text(again, R.id.sign_button_sign));
    }

    @Test
    public void communityMessagesShowTheDemoRows() {
        CommunityInfomationActivity msg = launch(CommunityInfomationActivity.class, new Intent());
        assertEquals("消息", text(msg, R.id.homepage_live_title));
        // The messages screen needs no server data, and its five rows are the fixed demo list.
        assertEquals(5, ((RecyclerView) msg.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    // ---- helpers ----

    /** A post by the current user; returns its article id. */
    private static String post(String theme, String content, String urls) {
        // The blocking call returns the server's JSON answer as a string.
        String json = new CommunityPostModel().communityPostModel(UserInfomation.userId, content, theme, urls, "", "").blockingFirst();
        // The regex keeps only the digits of articleid: an answer containing "articleid":"123"
        // gives "123". If no articleid is found, replaceAll returns the answer unchanged.
        return json.replaceAll(".*\"articleid\":\"(\\d+)\".*", "$1");
    }

    /** The post as the server now lists it in its theme's first page. */
    private static CommunityListBean.ArtBean art(String theme, String id) {
        // Only the first page of the theme is read, so a post beyond it also gives null.
        for (CommunityListBean.ArtBean a : new CommunityBytePageModel().communityListModel(theme, "1", UserInfomation.userId).blockingFirst().getArt()) {
            if (a.getArticleid().equals(id)) return a;
        }
        return null;
    }

    /** Home, then the 纤美社 tab, until the first theme's feed exists. */
    private static HomeActivity community() {
        HomeActivity home = launch(HomeActivity.class, null);
        clickText(home.getWindow().getDecorView(), "纤美社");
        // Both the first theme's newest feed and the 关注 list must have views before the lists are
        // read.
        waitUntil(() -> feed(home, "1") != null && focusList(home) != null);
        // The 关注 feed's first load has answered, so the change that focus() waits for is the reload's.
        RecyclerView rv = focusList(home);
        View empty = ((View) rv.getParent().getParent()).findViewById(R.id.iv_visible_empty);
        // The first load ends either with rows or with the empty image.
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 || empty.getVisibility() == View.VISIBLE);
        return home;
    }

    /** Selects the 关注 tab and returns its list once the reload that leaving 最新 asks for has answered. */
    private static RecyclerView focus(HomeActivity home) {
        RecyclerView rv = focusList(home);
        int[] changes = {0};
        // Only onChanged is counted; ranged notifications such as inserts or removals do not fire
        // it. The one-element array lets the listener and the wait share the counter.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // The tab is switched only after the observer is in place, so the reload this switch asks
        // for cannot be missed.
        tab(home, R.id.spring_indicator, 1);
        waitUntil(() -> changes[0] > 0);
        return rv;
    }

    private static RecyclerView focusList(HomeActivity home) {
        for (Fragment f : all(home.getSupportFragmentManager().getFragments(), new ArrayList<>())) {
            // A focus fragment without a view has not been created yet, so it is passed over.
            if (f instanceof CommunityFocusFragment && f.getView() != null) return list(f);
        }
        return null;
    }

    private static void tab(Activity a, int id, int index) {
        ((TabLayout) a.findViewById(id)).getTabAt(index).select();
        later(50);
    }

    private static Fragment feed(FragmentActivity a, String type) {
        for (Fragment f : all(a.getSupportFragmentManager().getFragments(), new ArrayList<>())) {
            // Any such fragment reached here must carry arguments, or getString would throw; it is
            // picked by its type argument, matched as a string.
            if (f instanceof CommunityHotMomBeautifulFragment && type.equals(f.getArguments().getString("type"))
                    && f.getView() != null) return f;
        }
        return null;
    }

    /**
     * Depth first, each parent before its children; children are read only from added fragments,
     * and everything is added to out, which is returned.
     */
    private static List<Fragment> all(List<Fragment> fs, List<Fragment> out) {
        for (Fragment f : fs) {
            out.add(f);
            if (f.isAdded()) all(f.getChildFragmentManager().getFragments(), out);
        }
        return out;
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.community_content_view);
    }

    /** The laid-out row at position i. */
    private static View row(RecyclerView rv, int i) {
        // Scrolling first makes the row laid out, since findViewHolderForAdapterPosition returns
        // null for rows that are not.
        rv.scrollToPosition(i);
        later(20);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int icon(View row) {
        // Robolectric's shadow tells which resource the like icon's background was made from.
        return shadowOf(row.findViewById(R.id.iv_dianzan).getBackground()).getCreatedFromResId();
    }

    private static View popup() {
        // The short wait lets a just-opened popup show before the latest one is read.
        later(20);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static <T> T find(View v, Class<T> cls) {
        // Returns the first match in depth-first order, the root itself included, or null if none.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

}

/*
 * Shows another user's (or the signed-in user's own) profile screen: header details, a paged list
 * of that user's posts, and a follow button. init wires three Dagger-built presenters, then
 * requests page 1 of posts and the profile data; results arrive through the view callbacks
 * communityOtherListView, disPlayData and communityOthersConcernView. The page and state fields
 * are shared between the callbacks and the pull-to-refresh handlers. Each handler fires a request
 * and checks state 2000 ms later rather than waiting for the reply. Like, comment and follow
 * changes from elsewhere arrive as IsLikeEvent posts and are forwarded to the adapter.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.component.DaggerDisPlayDataComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunityBytePageComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunityConcerCommunityCocernComponent;
import com.telredor.qinssmey.mvp.di.module.CommunityConcerModule;
import com.telredor.qinssmey.mvp.di.module.DisPlayDataModules;
import com.telredor.qinssmey.mvp.di.module.MCommunityBytePageModules;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityListBean;
import com.telredor.qinssmey.mvp.model.entity.community.DisPlayDataBean;
import com.telredor.qinssmey.mvp.model.entity.community.IsLikeEvent;
import com.telredor.qinssmey.mvp.presenter.CommunityBytePagePresenter;
import com.telredor.qinssmey.mvp.presenter.CommunityConcerPresenter;
import com.telredor.qinssmey.mvp.presenter.DisPlayDataPresenter;
import com.telredor.qinssmey.mvp.ui.adapter.CommunityHotMomAdapetr1;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.AppBarStateChangeListener;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerViewClever;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as view for three contracts, so each presenter calls back into this one activity; the empty
 * callbacks are the parts of those contracts this screen does not use.
 */
public class PersonalCenterActivity extends BaseActivity implements CommunityContract.CommunityBytePageView, CommunityContract.CommunityConcerView, CommunityContract.DisPlayDataView {

    private PullableRecyclerViewClever recyclerViewClever;
    private AppBarLayout appBarLayout;
    private CommunityHotMomAdapetr1 mAdapetr;
    private CommunityBytePagePresenter mPagePresenter;
    /**
     * One-based page number sent as a string with every list request; reset to 1 on refresh and on
     * the onEvent reload, raised by 1 on load-more.
     */
    private int page = 1;
    private CommunityConcerPresenter mConcerPresenter;
    private PullToRefreshLayout pullToRefreshLayout;
    private ImageView back;
    private TextView guanzhu;
    /**
     * Profile owner id from the launching intent; compared with UserInfomation.userId to decide
     * whether this is the viewer's own page.
     */
    private String mUserId;
    private String mType;
    private ImageView mIv_visible;
    private ImageView mIv_visible_empty;
    /**
     * Set by communityOtherListView: true when the last list response had at least one post, false
     * otherwise; read by the delayed refresh and load-more checks.
     */
    private boolean state = false;
    /**
     * Passed unchanged to the adapter's setType in init.
     */
    private String tags = "110";
    private TextView personal_info_male;
    private TextView personal_info_name;
    private ImageView personalIconIv;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void findViews() {
        back = findViewById(R.id.personal_info_back);
        guanzhu = findViewById(R.id.personal_info_guanzhu);
        recyclerViewClever = findViewById(R.id.personal_info_content_view);
        pullToRefreshLayout = findViewById(R.id.pullToRefreshLayout);
        personalIconIv = findViewById(R.id.personal_info_icon);
        appBarLayout = findViewById(R.id.personal_center_appbar);
        mIv_visible = findViewById(R.id.iv_visible);
        mIv_visible_empty = findViewById(R.id.iv_visible_empty);
        personal_info_name = findViewById(R.id.personal_info_name);
        personal_info_male = findViewById(R.id.personal_info_male);
    }

    @Override
    protected void init() {
        // Both extras are read without a default, so a launch without them leaves mUserId and
        // mType null.
        mUserId = getIntent().getStringExtra("userId");
        mType = getIntent().getStringExtra("type");
        recyclerViewClever.setLayoutManager(new LinearLayoutManager(this));
        mAdapetr = new CommunityHotMomAdapetr1(this, mType);
        recyclerViewClever.setAdapter(mAdapetr);
        mAdapetr.setType(tags);
        //  内容页
        mPagePresenter = DaggerICommunityBytePageComponent.builder().mCommunityBytePageModules(new MCommunityBytePageModules(this)).build().getPresenter();
        //关注
        mConcerPresenter = DaggerICommunityConcerCommunityCocernComponent.builder().communityConcerModule(new CommunityConcerModule(this)).build().getPresenter();
        //个人数据
        DisPlayDataPresenter playDataPresenter = DaggerDisPlayDataComponent.builder().disPlayDataModules(new DisPlayDataModules(this)).build().getPresenter();
        // First page for the owner, with the viewer's id as the third argument; the reply lands in
        // communityOtherListView.
        mPagePresenter.communityOtherListPresenter(mUserId, "" + page, UserInfomation.userId);
        playDataPresenter.disPlayDataPresenter(mUserId);
        // The button label depends on ownership, and onClick repeats the same comparison to choose
        // its action.
        if (UserInfomation.userId.equals(mUserId)) {
            guanzhu.setText("我的关注");
        } else {
            guanzhu.setText("+关注");
        }
    }

    @Override
    protected void setListeners() {
        back.setOnClickListener(this);
        guanzhu.setOnClickListener(this);
        mIv_visible.setOnClickListener(this);
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Reset before the request so that communityOtherListView sees page 1 and replaces
                // the adapter data instead of appending.
                page = 1;
                mPagePresenter.communityOtherListPresenter(mUserId, "" + page, UserInfomation.userId);
                // The result is not awaited. After 2000 ms, refresh finishes with SUCCEED and hides
                // the retry icon if items arrived, otherwise it finishes with FAIL and shows it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (state) {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            mIv_visible.setVisibility(View.GONE);
                        } else {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                            mIv_visible.setVisibility(View.VISIBLE);
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // Example: after the first screen, page goes from 1 to 2, and a non-empty reply is
                // appended by addArtBean.
                page = page + 1;
                mPagePresenter.communityOtherListPresenter(mUserId, "" + page, UserInfomation.userId);

                // Like the refresh check, this reads state after a fixed 2000 ms, whatever the
                // reply has or has not done by then; both branches hide the empty-list image.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (state) {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            mIv_visible.setVisibility(View.GONE);
                            mIv_visible_empty.setVisibility(View.GONE);
                            ToastUtlis.ToastShow_Short(BaseAppliction.getContext(), "没有数据了");
                        } else {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                            mIv_visible.setVisibility(View.VISIBLE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        }
                    }
                }, 2000);

            }
        });
        //监听AppBarLayout的状态
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // This state parameter shadows the boolean field of the same name; only the AppBar
                // state is tested here, so refresh is possible only fully expanded and load-more
                // only fully collapsed.
                if (state == State.EXPANDED) {
                    //展开状态
                    //可以下拉刷新
                    recyclerViewClever.setRefresh(true);
                    recyclerViewClever.setLoad(false);
                } else if (state == State.COLLAPSED) {

                    //折叠状态
                    //可以加载更多
                    recyclerViewClever.setRefresh(false);
                    recyclerViewClever.setLoad(true);
                } else {
                    //中间状态
                    //禁止下拉刷新和加载更多
                    recyclerViewClever.setRefresh(false);
                    recyclerViewClever.setLoad(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回点击事件
            case R.id.personal_info_back:
                // The same string is what onEvent checks for before reloading page 1.
                EventBus.getDefault().post("SCUCCESS");
                ActivityUtils.break_off();
                break;
            case R.id.personal_info_guanzhu:
                // 自己的主页打开关注列表，否则关注该用户
                if (UserInfomation.userId.equals(mUserId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", UserInfomation.userId);
                    ActivityUtils.skipActivity(PersonalMyAttentionActivity.class, bundle);
                } else {
                    // Follows mUserId as the current user; the server reply comes back in
                    // communityOthersConcernView.
                    mConcerPresenter.communityConcerOtherspresenter(UserInfomation.userId, mUserId);
                }
                break;
            case R.id.iv_visible:
                // Re-requests the current page without resetting it, so when page is above 1 a
                // non-empty reply is appended rather than replacing the list.
                mPagePresenter.communityOtherListPresenter(mUserId, "" + page, UserInfomation.userId);
                ToastUtlis.ToastShow_Short(this, "再次加载中请稍等...");
                break;
            default:
                break;
        }
    }

    @Override
    public void communityListView(CommunityListBean listBean) {

    }

    @Override
    public void communityUserListView(CommunityListBean listBean) {

    }

    @Override
    public void communityOtherListView(CommunityListBean listBean) {
        List<CommunityListBean.ArtBean> artBeanList = listBean.getArt();
        // A null or empty art list counts as no data: state becomes false and the empty image
        // shows, and the adapter keeps what it already holds.
        if (artBeanList != null && artBeanList.size() > 0) {
            state = true;
            mIv_visible_empty.setVisibility(View.GONE);
            // Page 1 replaces the list and later pages append; for example refresh (page 1) with 5
            // posts shows exactly those 5.
            if (page == 1) {
                mAdapetr.initArtBean(artBeanList);
            } else {
                mAdapetr.addArtBean(artBeanList);
            }
        } else {
            state = false;
            mIv_visible_empty.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsLikeEvent event) {
        // The event's state string picks the adapter update: comment events, follow/unfollow
        // events, and every other value goes to updateClick.
        if (event.getState().equals("articlecomment")) {
            mAdapetr.articlecommen(event);
        } else if (event.getState().equals("focus") || event.getState().equals("nofocus")) {
            mAdapetr.concern(event);
        } else {
            mAdapetr.updateClick(event);
        }
    }

    @Override
    public void communityConcernView() {

    }

    @Override
    public void communityOthersConcernView(String s) {
        // A null or empty reply is ignored silently, with no toast.
        if (s == null || s.equals("")) {
            return;
        }
        // Success is any reply text containing "200" anywhere; every other non-empty reply shows
        // the failure toast.
        if (s.contains("200")) {
            View view = LayoutInflater.from(this).inflate(R.layout.popupwinds_focus_success, null);
            PopupWindowCustom pc = new PopupWindowCustom(this, view, false, false);
            pc.show_CENTER(view);
            ToastUtlis.ToastShow_Short(this, "关注成功");
        } else {
            ToastUtlis.ToastShow_Short(this, "关注失败");
        }
    }

    @Override
    public void disPlayData(DisPlayDataBean dataBean) {
        DisPlayDataBean.AuBean au = dataBean.getAu();
        // Without the au block the header is left untouched.
        if (au != null) {
            Glide.with(this)
                    .load(au.getIcon())
                    .into(personalIconIv);
            personal_info_name.setText(au.getNicename());
            String age = au.getAge();
            // Any sex value containing the digit 1, or the male character itself, gets the male
            // label; everything else falls to the female label, with the age appended after a
            // space in both cases.
            if (au.getSex().contains("1") || au.getSex().equals("男")) {
                personal_info_male.setText("男 " + age);
            } else {
                personal_info_male.setText("女 " + age);
            }
        }
    }

    @Override
    public void onEvent(String action) {
        // Reloads from page 1 on the same string the back button posts, so the list is rebuilt
        // from scratch.
        if (action.equals("SCUCCESS")) {
            page = 1;
            mPagePresenter.communityOtherListPresenter(mUserId, "" + page, UserInfomation.userId);
        }
    }
}

/*
 * Shows a paged list of community articles for one type. A Dagger-built presenter fetches each
 * page, and communityListView either replaces or appends the adapter data, depending on the page
 * number. Pull-to-refresh resets page to 1 and load-more advances it. In both cases a handler
 * finishes the gesture one second later, using the state flag set by the latest response. An
 * AppBarLayout passed to newInstance is held in a static field; setListeners hooks an offset
 * listener to it that switches refresh and load-more on or off, and onDestroyView unhooks it.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunityBytePageComponent;
import com.telredor.qinssmey.mvp.di.module.MCommunityBytePageModules;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityListBean;
import com.telredor.qinssmey.mvp.model.entity.community.IsLikeEvent;
import com.telredor.qinssmey.mvp.presenter.CommunityBytePagePresenter;
import com.telredor.qinssmey.mvp.ui.adapter.CommunityHotMomAdapetr1;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.widget.AppBarStateChangeListener;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerViewClever;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityHotMomBeautifulFragment extends BaseFragment implements CommunityContract.CommunityBytePageView {

    private PullableRecyclerViewClever recyclerView;
    private CommunityHotMomAdapetr1 mAdapter;
    private CommunityBytePagePresenter mBytePagePresenter;
    private PullToRefreshLayout pullToRefreshLayout;
    /**
     * Comes from the "type" argument, and init turns "0" or "" into "1" before the first request.
     */
    private String type = "";
    /**
     * One-based page number, sent as a string. Page 1 makes the response replace the adapter data,
     * and higher pages append to it.
     */
    private int page = 1;
    /**
     * Set true by a non-empty response and false by an empty one. The delayed handlers read it to
     * pick SUCCEED or FAIL.
     */
    private boolean state = false;
    /**
     * Static and set only by newInstance; setListeners registers the offset listener on it only
     * when it has been set.
     */
    private static AppBarLayout mAppBarLayout;
    /**
     * Holds the bar the listener was actually added to. onDestroyView removes it from that bar
     * even if a later newInstance call has replaced the static field.
     */
    private AppBarLayout mBoundAppBar;
    private AppBarStateChangeListener mOffsetListener;
    private ImageView mIvVisible,mIv_visible_empty;
    /**
     * Passed to the adapter through setType in init, separately from the type given to the
     * adapter's constructor.
     */
    private String tags = "112";

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_community_list;
    }

    @Override
    protected void findViews() {
        pullToRefreshLayout = baseView.findViewById(R.id.pullToRefreshLayout);
        recyclerView = baseView.findViewById(R.id.community_content_view);
        mIvVisible = baseView.findViewById(R.id.iv_visible);
        mIv_visible_empty = baseView.findViewById(R.id.iv_visible_empty);
    }

    @Override
    protected void init() {
        // The arguments must come from newInstance. A missing "type" gives null, and the equals
        // calls below would then throw.
        type = getArguments().getString("type");
        mBytePagePresenter = DaggerICommunityBytePageComponent.builder()
                .mCommunityBytePageModules(new MCommunityBytePageModules(this))
                .build().getPresenter();
        // Example: newInstance("0", bar) ends up requesting type "1", page "1", and the adapter is
        // built with "1".
        if (type.equals("0") || type.equals(""))
            type = "1";
        mBytePagePresenter.communityListPresenter("" + type, "" + page, UserInfomation.userId);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommunityHotMomAdapetr1(getContext(), type);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setType(tags);
        String userId = UserInfomation.userId;
        Log.v("cbf", "userId =" + userId);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-binds every row each time the fragment resumes.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void setListeners() {
        mIvVisible.setOnClickListener(this);
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                page = 1;
                // Page is reset before the request, so the response goes through initArtBean and
                // replaces the list instead of appending.
                mBytePagePresenter.communityListPresenter("" + type, "" + page, UserInfomation.userId);
                // The handler does not wait for the response. After 1000 ms it reads state, which
                // reflects whichever response arrived last, possibly one from before this request.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        if (state) {
                            // SUCCEED is used when the last response had items, and FAIL when it was
                            // empty; FAIL also shows the retry image.
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            mIvVisible.setVisibility(View.GONE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        } else {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                            mIvVisible.setVisibility(View.VISIBLE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        }
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // 加载操作
                page = page + 1;
                // Example: after the first load (page 1), load-more requests page "2", and a
                // non-empty response is appended through addArtBean.
                mBytePagePresenter.communityListPresenter("" + type, "" + page, UserInfomation.userId);
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件加载完毕了哦！
                        if (state) {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            mIvVisible.setVisibility(View.GONE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        } else {
                            // When the flag is false, load-more shows the bottom-reached toast,
                            // finishes with FAIL and shows the retry image.
                            ToastUtlis.ToastShow_Short(getActivity(), "已经到底部了...");
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                            mIvVisible.setVisibility(View.VISIBLE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        }

                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }
        });

        // No listener is added if newInstance got no bar, or if onDestroyView has cleared the
        // static field.
        if (mAppBarLayout != null) {
            mBoundAppBar = mAppBarLayout;
            mOffsetListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The state compared here is the listener's parameter, which shadows the field.
                // Expanded allows only pull-down refresh, collapsed allows only load-more, and any
                // state in between allows neither.
                if (state == State.EXPANDED) {
                    //展开状态
                    recyclerView.setRefresh(true);
                    recyclerView.setLoad(false);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    recyclerView.setRefresh(false);
                    recyclerView.setLoad(true);

                } else {
                    //中间状态
                    recyclerView.setRefresh(false);
                    recyclerView.setLoad(false);
                }
            }
            };
            mBoundAppBar.addOnOffsetChangedListener(mOffsetListener);
        }

    }

    @Override
    public void onDestroyView() {
        if (mBoundAppBar != null) {
            mBoundAppBar.removeOnOffsetChangedListener(mOffsetListener);
            // The static field is cleared only when it still points to the bar this fragment bound
            // and the activity is finishing or being recreated for a configuration change.
            // Otherwise it stays for other instances.
            if (mAppBarLayout == mBoundAppBar && getActivity() != null
                    && (getActivity().isFinishing() || getActivity().isChangingConfigurations())) {
                mAppBarLayout = null;
            }
            mBoundAppBar = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_visible:
                // Re-sends the request for the current page value, including one that load-more
                // has already advanced.
                mBytePagePresenter.communityListPresenter("" + type, "" + page, UserInfomation.userId);
                ToastUtlis.ToastShow_Short(getContext(),"再次加载中请稍等...");
                break;
        }
    }

    public static Fragment newInstance(String type, AppBarLayout appBarLayou) {
        // Because the field is static, the bar from the most recent call is the one that every
        // instance binds in setListeners.
        mAppBarLayout = appBarLayou;
        CommunityHotMomBeautifulFragment fragment = new CommunityHotMomBeautifulFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void communityListView(CommunityListBean listBean) {
        List<CommunityListBean.ArtBean> artBeanList = listBean.getArt();
        // A null list counts the same as an empty one: it shows the empty image and sets the flag
        // false.
        if (artBeanList != null && artBeanList.size() != 0) {
            state = true;
            if (page == 1) {
                mAdapter.initArtBean(artBeanList);
            } else {
                mAdapter.addArtBean(artBeanList);
            }
        } else {
            mIv_visible_empty.setVisibility(View.VISIBLE);
            state = false;
        }
    }

    @Override
    public void communityUserListView(CommunityListBean listBean) {

    }

    @Override
    public void communityOtherListView(CommunityListBean listBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IsLikeEvent event) {    //根据事件更新列表
        // Dispatches on the event's state string. Anything other than "articlecomment", "focus" or
        // "nofocus" goes to updateClick.
        if (event.getState().equals("articlecomment")) {
            mAdapter.articlecommen(event);
        } else if (event.getState().equals("focus") || event.getState().equals("nofocus")) {
            mAdapter.concern(event);
        } else {
            mAdapter.updateClick(event);
        }
    }

    @Override
    public void onEvent(String action) {
        // A matching action resets to page 1 and reloads, so the response replaces the whole list.
        if (action.equals("SCUCCESS")) {
            page = 1;
            mBytePagePresenter.communityListPresenter("" + type, "" + page, UserInfomation.userId);
        }
    }
}

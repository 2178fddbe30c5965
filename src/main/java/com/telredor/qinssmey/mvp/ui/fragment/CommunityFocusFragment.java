/*
 * Shows the focus feed as a paged list with pull-to-refresh and load-more, backed by a
 * Dagger-built presenter that is asked for a page number and the current user id.
 * communityFocusView receives each page: page 1 replaces the adapter's data, later pages are
 * appended, and an empty result shows the empty image and clears state. The refresh and load-more
 * handlers request a page, then after 2000 ms read state to finish the gesture as success or
 * failure. Bus strings reset the feed to page 1, and IsLikeEvent updates are forwarded to the
 * adapter.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.component.DaggerCommunityFocusComponent;
import com.telredor.qinssmey.mvp.di.module.CommunityFocusModule;
import com.telredor.qinssmey.mvp.model.entity.community.FocusBean;
import com.telredor.qinssmey.mvp.model.entity.community.IsLikeEvent;
import com.telredor.qinssmey.mvp.presenter.CommunityFocusPresenter;
import com.telredor.qinssmey.mvp.ui.adapter.CommunityFocusAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerViewClever;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFocusFragment extends BaseFragment implements CommunityContract.CommunityFocusView {

    private PullToRefreshLayout pullToRefreshLayout;
    private PullableRecyclerViewClever recyclerView;
    private CommunityFocusPresenter mPresenter;
    private CommunityFocusAdapter mAdapter;
    /**
     * Holds only the most recent response's items, replaced on every communityFocusView call, not
     * the whole list shown.
     */
    private List<FocusBean.ArtBean> mArtBeanList;
    private String type = "";
    /**
     * 1-based page number sent to the presenter; load-more increments it, while refresh and the
     * reset events set it back to 1.
     */
    private int page = 1;
    /**
     * True when the latest response had items; the delayed refresh and load-more runnables read it
     * to pick success or failure.
     */
    private boolean state = false;
    /**
     * Retry image: shown when a refresh or load-more ends in failure, and tapping it requests the
     * current page again.
     */
    private ImageView mIvVisible;
    private ImageView mIv_visible_empty;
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
        // getString returns null for a missing key, and the equals call below would then throw, so
        // the fragment must be created through newInstance with a non-null type.
        type = getArguments().getString("type");
        mPresenter = DaggerCommunityFocusComponent.builder()
                        .communityFocusModule(new CommunityFocusModule(this))
                        .build()
                        .getPresenter();
        // "0" and "" both become "1" before the adapter is built. The type only tells the
        // adapter's events apart; the request asks for the page.
        if(type.equals("0")||type.equals("")) {
            type = "1";
        }
        // The request sends the page as a string plus the user id held in UserInfomation.
        mPresenter.communityListPresenter("" + page,UserInfomation.userId);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommunityFocusAdapter(getContext(),type);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setRefresh(true);
        recyclerView.setLoad(true);
    }

    @Override
    protected void setListeners() {
        mIvVisible.setOnClickListener(this);
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                page=1;
                mPresenter.communityListPresenter("" + page,UserInfomation.userId);
                // state is read when the 2000 ms delay ends, so the finish reflects the latest
                // response received by then, which may belong to an earlier request if this one is
                // slower.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        if (state) {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            mIvVisible.setVisibility(View.GONE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        } else {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                            mIvVisible.setVisibility(View.VISIBLE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
            }
            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // page grows before the request and is not rolled back on an empty result: after
                // pages 1 and 2, a load-more asks for page 3; if that is empty, the toast and
                // retry image appear, and tapping retry asks for page 3 again.
                page++;
                mPresenter.communityListPresenter("" + page,UserInfomation.userId);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (state) {
                            // 千万别忘了告诉控件加载完毕了哦！
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            mIvVisible.setVisibility(View.GONE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        } else {
                            ToastUtlis.ToastShow_Short(getContext(),"已经到底了...");
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                            mIvVisible.setVisibility(View.VISIBLE);
                            mIv_visible_empty.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_visible:
                // Hides the retry image and requests the same page again.
                mIvVisible.setVisibility(View.GONE);
                mPresenter.communityListPresenter("" + page,UserInfomation.userId);
                ToastUtlis.ToastShow_Short(getContext(),"再次加载中请稍等...");
                break;
        }
    }

    public static Fragment newInstance(String type) {
        Fragment f= new CommunityFocusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        f.setArguments(bundle);
        return f;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IsLikeEvent isLikeEvent) {
        // An IsLikeEvent whose state is "articlecomment" updates comment data through
        // articlecommen, and any other state goes to updateClick; getState must not return null.
        if(isLikeEvent.getState().equals("articlecomment")){
            mAdapter.articlecommen(isLikeEvent);
        } else {
            mAdapter.updateClick(isLikeEvent);
        }
    }

    @Override
    public void communityFocusView(FocusBean focusBean) {
        mArtBeanList = focusBean.getArt();
        if (mArtBeanList != null && mArtBeanList.size() > 0) {
            state = true;
            // Page 1 replaces the adapter's data, as after a refresh or reset; later pages are
            // appended.
            if(page == 1){
                mAdapter.initArtBean(mArtBeanList);
            } else {
                mIvVisible.setVisibility(View.GONE);
                mAdapter.addArtBean(mArtBeanList);
            }
        } else {
            // An empty page leaves the adapter's data as it is and only shows the empty image,
            // which a pending refresh or load-more runnable hides again.
            mIv_visible_empty.setVisibility(View.VISIBLE);
            state = false;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String events) {
        // The three checks are independent, and reconnection also restarts from page 1.
        if ("网络已连接".equals(events)) {
            page = 1;
            mPresenter.communityListPresenter("" + page,UserInfomation.userId);
        }
        // Posted by CommunityClubFragment when the newest tab is unselected. It reloads from page
        // 1.
        if ("SCUCCESS".equals(events)) {
            page = 1;
            mPresenter.communityListPresenter("" + page,UserInfomation.userId);
            mIv_visible_empty.setVisibility(View.GONE);
            mIvVisible.setVisibility(View.GONE);
        }
        // The final branch hides both status images either way, so every String event reaching
        // here hides them; "FOCUSSCUCCESS" also clears the last received page list when one
        // exists.
        if(events.equals("FOCUSSCUCCESS")){
            if (mArtBeanList != null) mArtBeanList.clear();
            mIv_visible_empty.setVisibility(View.GONE);
            mIvVisible.setVisibility(View.GONE);
        } else {
            mIv_visible_empty.setVisibility(View.GONE);
            mIvVisible.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows the paged comment list for one article and lets the user add a comment. The article id and
 * comment count come from the "articleid" and "addcont" intent extras. Each page request goes
 * through the presenter, and communityPicListPageView replaces the list on page 1, appends to it
 * on later pages, and records in state whether the page had any rows. The refresh and load-more
 * handlers send a request, then read state after a fixed 2-second delay to close the gesture. A
 * posted comment raises the header count and broadcasts "SCUCCESS", and onEvent answers that
 * message by reloading page 1.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.UserInfomation;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.CommunityContract;
import com.telredor.qinssmey.mvp.di.component.DaggerICommunityQueryReplyComponent;
import com.telredor.qinssmey.mvp.di.module.CommunityQueryReplyModule;
import com.telredor.qinssmey.mvp.model.CommunityArticlecommentModel;
import com.telredor.qinssmey.mvp.model.entity.community.QueryReplyListBean;
import com.telredor.qinssmey.mvp.presenter.CommunityQueryReplyPrecenter;
import com.telredor.qinssmey.mvp.ui.adapter.CommunityQueryAllAtapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.util.ViewUtil;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerViewClever;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：查询全部评论数据
 **/

public class CommunityQueryAllInfoActivity extends BaseActivity implements
        CommunityContract.CommunityQueryReplyView {

    private TextView mEt_input_pinlun;
    private ImageView mIv_visible;
    private PullableRecyclerViewClever mRecyclerView;
    private PullToRefreshLayout mRefreshLayout;
    private LinearLayout title;
    private CommunityQueryReplyPrecenter mPresenter;
    private String mArticleid;
    private CommunityQueryAllAtapter mAtapter;
    /**
     * This list is handed to the adapter, and rows change only through the adapter's initArtBean
     * and addArtBean calls.
     */
    private List<QueryReplyListBean.AcBean> mList = new ArrayList<>();
    /**
     * True when the latest page response had rows; the delayed refresh and load-more callbacks
     * read it.
     */
    private boolean state = false;
    /**
     * Pages are 1-based; refresh, onEvent and the first load all use page 1.
     */
    private int mPage = 1;
    /**
     * Comment count shown in the header, kept as text; postLp parses it as an int, so it must hold
     * digits.
     */
    private String mAddcont;
    private CommunityArticlecommentModel mModel = new CommunityArticlecommentModel();
    /**
     * Bound to the input inside the popup that is open at the moment; it is reassigned each time
     * the popup opens.
     */
    private EditText mInput;
    private TextView mTv_published;
    private ViewUtil mUtil = new ViewUtil();


    @Override
    protected int setContentLayout() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void findViews() {
        mRecyclerView = findViewById(R.id.community_content_view);//recycle
        mRefreshLayout = findViewById(R.id.pullToRefreshLayout);//PullToRefreshLayout
        title = findViewById(R.id.title);
        mIv_visible = findViewById(R.id.iv_visible);
        mEt_input_pinlun = findViewById(R.id.et_input_pinlun);
        mTv_published = findViewById(R.id.tv_published);

    }

    @Override
    protected void init() {
        initTitleBar(title, "全部评论", false, null);

        mArticleid = getIntent().getStringExtra("articleid");//文章Id
        mAddcont = getIntent().getStringExtra("addcont");

        mPresenter = DaggerICommunityQueryReplyComponent.builder()
                .communityQueryReplyModule(new CommunityQueryReplyModule(this))
                .build()
                .getPresenter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAtapter = new CommunityQueryAllAtapter(this, mList, mAddcont);
        // String concatenation turns a missing articleid into the text "null" rather than a null
        // argument.
        mPresenter.communityPicListPagePresenter("" + mArticleid, "" + mPage);
        mRecyclerView.setAdapter(mAtapter);
        // Enables both the pull-down refresh gesture and the pull-up load gesture.
        mRecyclerView.setRefresh(true);
        mRecyclerView.setLoad(true);
        mUtil.turnOffKeyboard(this);
    }

    @Override
    protected void setListeners() {
        mIv_visible.setOnClickListener(this);
        mEt_input_pinlun.setOnClickListener(this);
        mRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Going back to page 1 makes communityPicListPageView replace the list instead of
                // appending.
                mPage = 1;
                mPresenter.communityPicListPagePresenter("" + mArticleid, "" + mPage);
                // The outcome comes from whatever state holds 2000 ms later. A false value marks
                // the refresh failed and shows the retry icon mIv_visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (state) {
                            mRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        } else {
                            mRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                            mIv_visible.setVisibility(View.VISIBLE);
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // The next page is requested. If it comes back empty, state is false, so the
                // delayed callback shows "已经到底了...", marks the load failed and shows the retry
                // icon.
                mPage = mPage + 1;
                mPresenter.communityPicListPagePresenter("" + mArticleid, "" + mPage);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (state) {
                            mRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        } else {
                            ToastUtlis.ToastShow_Short(CommunityQueryAllInfoActivity.this, "已经到底了...");
                            mRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                            mIv_visible.setVisibility(View.VISIBLE);
                        }
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_input_pinlun:
                View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_community_pinlun, null);
                // A new popup and a new listener are built on every tap of the input field.
                PopupWindowCustom pw = new PopupWindowCustom(this, view, true, false);
                mInput = view.findViewById(R.id.et_input_pinlun);
                TextView tvPublish = view.findViewById(R.id.tv_published);
                tvPublish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text is trimmed first, so a whitespace-only comment is rejected as
                        // empty.
                        String trim = mInput.getText().toString().trim();
                        if (TextUtils.isEmpty(trim)) {
                            ToastUtlis.ToastShow_Short(CommunityQueryAllInfoActivity.this, "评论内容不能为空");
                        } else {
                            postLp(trim);
                            // The popup closes as soon as the request starts, before any result is
                            // known.
                            pw.dismiss();
                        }
                    }
                });
                pw.show_BOTTOM(view);
                break;
            case R.id.iv_visible:
                // The retry icon reloads the current page number, not page 1.
                mPresenter.communityPicListPagePresenter("" + mArticleid, "" + mPage);
                ToastUtlis.ToastShow_Short(this, "再次加载中请稍等...");
                break;
            default:
                break;
        }
    }

    private void postLp(String trim) {
        // The request runs on an io thread and its result is handled on the main thread, where the
        // view calls below are made.
        mModel.communityArticlecomment(mArticleid, UserInfomation.userId, trim)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String loginBean) {
                        if (loginBean != null && !loginBean.equals("")) {
                            // A non-empty response counts as success. Integer.parseInt throws if
                            // mAddcont is null or not numeric; for example, "12" becomes "13".
                            mInput.setText("");
                            // The header counts the new comment too.
                            mAddcont = String.valueOf(Integer.parseInt(mAddcont) + 1);
                            mAtapter.setAddcont(mAddcont);
                            EventBus.getDefault().post("SCUCCESS");
                            mUtil.turnOffKeyboard(CommunityQueryAllInfoActivity.this);
                            mAtapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure only a toast is shown, and the typed text is not restored
                        // because the popup is already closed.
                        ToastUtlis.ToastShow_Short(CommunityQueryAllInfoActivity.this, "评论发表失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 根据标题id查询评论
     */
    @Override
    public void communityPicListPageView(QueryReplyListBean queryReplyListBean) {
        List<QueryReplyListBean.AcBean> lists = queryReplyListBean.getAc();
        // An empty or missing page only sets state to false; the rows already shown are left
        // unchanged.
        if (lists == null || lists.size() == 0) {
            state = false;
        } else {
            state = true;
            // Page 1 replaces the adapter data and any later page appends to it, so a refresh
            // never duplicates rows.
            if (mPage == 1) {
                //初始化数据
                mAtapter.initArtBean(lists);
            } else {
                //后续加载更多数据
                mAtapter.addArtBean(lists);
            }
        }
    }

    @Override
    public void onEvent(String message) {
        // Any other message is ignored; "SCUCCESS" reloads from page 1 so a new comment appears in
        // the list.
        if (message.equals("SCUCCESS")) {
            mPage = 1;
            mPresenter.communityPicListPagePresenter("" + mArticleid, "" + mPage);
        }
    }
}

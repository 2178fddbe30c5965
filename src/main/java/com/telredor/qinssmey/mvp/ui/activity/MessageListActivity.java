/*
 * Shows a paged list of messages for the item given in the "infoId" extra, with pull-to-refresh
 * and load-more. init builds the presenter and the adapter and requests page 1. The refresh
 * listener resets page to 1, while load-more increments it before requesting. Every reply comes
 * back through showResult or showErroe, which replace or append the adapter data and, one second
 * later, end the pull gesture as a success or a failure. page is the single shared cursor: it
 * moves before a request and moves back only when a load-more fails.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.MessageInfoContract;
import com.telredor.qinssmey.mvp.di.component.DaggerMessageListComponent;
import com.telredor.qinssmey.mvp.di.module.MessageListModule;
import com.telredor.qinssmey.mvp.model.entity.message.MessageTypeBean;
import com.telredor.qinssmey.mvp.ui.adapter.MessageListRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;

public class MessageListActivity extends BaseActivity implements MessageInfoContract.MessageListView {

    private PullableRecyclerView listRecyclerView;
    private MessageInfoContract.MessageListPresenter presenter;
    private MessageListRecyclerAdapter adapter;
    private PullToRefreshLayout refreshLayout;
    private LinearLayout title_bar;//顶部标题栏
    /**
     * page is the 1-based page last requested. maxPage is the total page count from the last
     * non-null list, and stays 0 until one arrives.
     */
    private int page = 1, maxPage;

    private String informationId, title;//页面接收数据

    @Override
    protected int setContentLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void findViews() {
        listRecyclerView = findViewById(R.id.message_list_rv);
        title_bar = findViewById(R.id.title_bar);
        refreshLayout = findViewById(R.id.message_list_refreshlayout);
    }

    @Override
    protected void init() {
        title= getIntent().getStringExtra("title");
        informationId= getIntent().getStringExtra("infoId");

        initTitleBar(title_bar, title, false, null);

        presenter = DaggerMessageListComponent.builder()
                .messageListModule(new MessageListModule(this))
                .build()
                .getPresenter();

        adapter= new MessageListRecyclerAdapter(this);
        listRecyclerView.setAdapter(adapter);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Page numbers are sent as strings, for example "1".
        presenter.getData(informationId,page+"");
    }

    @Override
    protected void setListeners() {
        refreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                page=1;
                presenter.getData(informationId,page+"");
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Incremented before the request. A failed reply decrements it, so a failure on
                // page 3 returns page to 2.
                page++;
                presenter.getData(informationId,page+"");
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showResult(MessageTypeBean messageTypeBean) {
        if (messageTypeBean.getListBytype() != null) {
            // Page 1 replaces the list so a refresh drops old rows, and later pages are appended.
            // A null list leaves both the adapter and maxPage unchanged.
            if (page == 1) {
                adapter.setData(messageTypeBean.getListBytype());
            } else {
                adapter.addData(messageTypeBean.getListBytype());
            }
            maxPage = messageTypeBean.getTotalPage();
        }
        // The gesture ends after a one-second delay. page is read when the Runnable runs, not when
        // the reply arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 0 表示成功，1 表示失败
                if (messageTypeBean.getListBytype() != null) {
                    if (page == 1) {
                        refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else {
                        // With maxPage 3, a fourth load-more sets page to 4 and shows the no-more
                        // message. page is not moved back here, and the load-more still ends as a
                        // success.
                        if (page > maxPage) {
                            ToastUtlis.ToastShow_Short(MessageListActivity.this, "已经没有啦");
                        }
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                } else {
                    if (page == 1) {
                        refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                    } else {
                        refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                        // Undoes the increment from onLoadMore so the next attempt requests the
                        // same page again.
                        page--;
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void showErroe(Throwable e) {
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Uses the same one-second delay and page rollback as a null list in showResult.
                if(page==1){
                    refreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                } else {
                    refreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                    page--;
                }
            }
        }, 1000);

    }
}

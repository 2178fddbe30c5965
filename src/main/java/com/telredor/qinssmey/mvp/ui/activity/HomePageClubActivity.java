/*
 * Shows a club list inside a pull-to-refresh layout: init fills the list once with eight ClubBean
 * entries. Each pull-down refresh or pull-up load waits 2000 ms through a Handler and then reports
 * success to the layout, without changing the list's data.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.homepage.ClubBean;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageClubAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;

import java.util.ArrayList;
import java.util.List;

//会所列表
public class HomePageClubActivity extends BaseActivity {
	//头部布局容器
	private LinearLayout	title_bar;
	//下拉上啦刷新
	private PullToRefreshLayout pull_rl;
	//会所列表
	private PullableRecyclerView club_recyclerview;
	//会所列表的适配器
	private HomePageClubAdapter adapter;

	@Override
	protected int setContentLayout() {
		return R.layout.activity_home_page_club;
	}

	@Override
	protected void findViews() {
		title_bar = findViewById(R.id.title_bar);
		pull_rl = findViewById(R.id.pull_rl);
		club_recyclerview = findViewById(R.id.club_recyclerview);
	}

	@Override
	protected void init() {
		//初始化头部
		initTitleBar(title_bar,"纤美俱乐部",false,null);
		//初始化列表的适配器
		adapter = new HomePageClubAdapter(this);
		//初始化列表的布局管理器
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		//给列表赋予布局管理器
		club_recyclerview.setLayoutManager(layoutManager);
		//给列表赋予适配器
		club_recyclerview.setAdapter(adapter);
		//初始化列表的数据
		initdata();

	}
	//初始化列表的数据
	private void initdata() {
		List<ClubBean> mLisr = new ArrayList<>();
		// Eight clubs are built, and i appears in the name suffix and in the booking text; for i =
		// 0 the text is "0人预约".
		for (int i = 0; i < 8; i++) {
			ClubBean b = new ClubBean();
			b.setName("教理夫"+i);
			b.setAddress("示例市示例路1号示例大厦1楼");
			b.setPhoto("http://content.52pk.com/files/100623/2230_102437_1_lit.jpg");
			b.setDistance("66.12km");
			b.setAppointmentcount(i+"人预约");
			mLisr.add(b);
		}
		// The adapter was attached to the RecyclerView in init before this call, so the list shows
		// these entries as soon as the screen is drawn.
		adapter.initData(mLisr);
	}


	@Override
	protected void setListeners() {
		//下拉刷新上拉加载的监听
		pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
				// A Handler created without a Looper binds to the looper of the thread running
				// onRefresh, so handleMessage runs on that thread 2000 ms later.
				new Handler(){
					@Override
					public void handleMessage(Message msg) {
						// SUCCEED only ends the refresh animation; no data is reloaded.
						pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
					}
				}.sendEmptyMessageDelayed(0,2000);
			}
			@Override
			public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
				//加载更多操作
					new Handler(){
						@Override
						public void handleMessage(Message msg){
							// Ends the load-more state after the same 2000 ms delay, again without
							// adding items to the adapter.
							pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

						}
					}.sendEmptyMessageDelayed(0,2000);
			}
		});
	}

	@Override
	public void onClick(View v) {

	}
}

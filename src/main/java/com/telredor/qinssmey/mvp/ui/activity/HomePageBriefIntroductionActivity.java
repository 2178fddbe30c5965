/*
 * Shows a beautician's profile: a title bar with a single 预约 action, a review list, a four-column
 * photo grid and a set of skill labels. init attaches each adapter to its view before the method
 * that fills it runs, because each fill method calls initData on its adapter field. Neither list
 * scrolls vertically on its own, since both layout managers return false from canScrollVertically.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.model.entity.homepage.StoreEvaluationBean;
import com.telredor.qinssmey.mvp.ui.adapter.HomePagePhotoWallAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageStoreEvaluationAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;
import com.donkingliang.labels.LabelsView;

import java.util.ArrayList;
import java.util.List;

//美容师简介
public class HomePageBriefIntroductionActivity extends BaseActivity {

	//相关配置的父布局容器
	private LinearLayout title_bar;
	//评论的适配器
	private HomePageStoreEvaluationAdapter adapter;
	//评论的控件
	private PullableRecyclerView evaluation_recyclerview;
	//相册墙的控件
	private RecyclerView rv_photo_wall;
	//相册墙的适配器
	private HomePagePhotoWallAdapter photoWallAdapter;
	//标签的控件
	private LabelsView labelsView;

	@Override
	protected int setContentLayout() {
		return R.layout.activity_home_page_brief_introduction;
	}

	@Override
	protected void findViews() {
		title_bar = findViewById(R.id.title_bar);
		evaluation_recyclerview = findViewById(R.id.evaluation_recyclerview);
		rv_photo_wall = findViewById(R.id.rv_photo_wall);
		labelsView = findViewById(R.id.labels);
	}

	@Override
	protected void init() {
		//初始化相关配置
		initTitleBar(title_bar,"美容师简介",true,new String[]{"预约"});
		// Index 0 is read from the inherited layouts list right after initTitleBar receives a
		// one-element label array; tapping that view only shows a 点击了 toast.
		layouts.get(0).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtlis.ToastShow(HomePageBriefIntroductionActivity.this,"点击了");
			}
		});
		//初始化评论适配器
		adapter = new HomePageStoreEvaluationAdapter(this);
		//初始化评论的布局管理器
		LinearLayoutManager layoutManager = new LinearLayoutManager(this){
			@Override
			public boolean canScrollVertically() {
				// Returning false here means the review list never handles vertical drags itself,
				// so all five reviews are laid out in full rather than scrolled inside the list.
				return false;
			}
		};
		//给评论设置自定义的布局管理器
		evaluation_recyclerview.setLayoutManager(layoutManager);
		//给评论赋予适配器
		evaluation_recyclerview.setAdapter(adapter);
		//初始化评论数据
		initData();
		//初始化相册墙的适配器
		photoWallAdapter = new HomePagePhotoWallAdapter(this);
		//初始化相册墙的布局管理器
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4){
			// The grid has four columns and its vertical scrolling is disabled in the same way, so
			// the seven photos take two rows of four and three.
			public boolean canScrollVertically() {
				return false;
			}
		};

		//设置item的装饰器（主要考虑到RecyclerView 的item item与item之间间距，只需要将多余出来的间距，替换成分割线就可以）
		rv_photo_wall.setLayoutManager(gridLayoutManager);
		rv_photo_wall.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Rect offsets are in pixels, so each photo gets 2 px on every side: adjacent
				// photos end up 4 px apart, with 2 px at the outer edges.
				outRect.set(2,2,2,2);
			}
		});
		// The adapter is set after the decoration and layout manager; initphotoWallData fills it
		// next.
		rv_photo_wall.setAdapter(photoWallAdapter);
		//初始化相册的数据
		initphotoWallData();
		//初始化标签的数据
		initbiaoqianData();
	}

	/**
	 * Nine labels are passed in order, and duplicates are kept, so 技能标签 appears six times.
	 */
	private void initbiaoqianData() {
		ArrayList<String> label = new ArrayList<String>();
		label.add("技能标签");
		label.add("技能标签");
		label.add("技能标签");
		label.add("安卓开发");
		label.add("技能标签");
		label.add("微信开发");
		label.add("游戏开发");
		label.add("技能标签");
		label.add("技能标签");
		labelsView.setLabels(label);
	}

	//初始化照片的数据
	private void initphotoWallData() {
		List<String> photolist = new ArrayList<>();
		if (photolist!=null&&photolist.size()>0){
			photolist.clear();
		}
		// Seven entries are added, all with the same image address.
		for (int i = 0; i < 7; i++) {
			photolist.add("http://content.52pk.com/files/100623/2230_102437_1_lit.jpg");
		}
		photoWallAdapter.initData(photolist);
	}

	//初始化评论的数据
	private void initData() {
		List<StoreEvaluationBean> list = new ArrayList<>();
		if(list!=null&&list.size()>0){
			list.clear();
		}
		// Five reviews are built with the same date text and content and a name suffix taken from
		// i.
		for (int i = 0; i < 5; i++) {
			StoreEvaluationBean b = new StoreEvaluationBean();
			b.setPhoto("http://content.52pk.com/files/100623/2230_102437_1_lit.jpg");
			b.setName("张小凡"+i);
			b.setDate("2017-7-10");
			b.setContent("英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄" +
					"英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡" +
					"英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟" +
					"小路啦啦啦哈哈小路啦啦啦哈哈小路啦啦啦哈哈小路啦啦啦哈哈小路啦啦啦哈哈小路啦啦啦哈哈小路啦啦啦哈哈" +
					"诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡" +
					"英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡联盟诛仙张小凡" +
					"英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡英雄联盟诛仙张小凡电脑码代码");
			// The star text is the decimal form of a double in the range [1, 5), a wider range
			// than the [1, 4) used on the appointment screen.
			b.setStar(""+(4*Math.random()+1));
			list.add(b);
		}
		// adapter was created in init before initData was called, which this line depends on.
		adapter.initData(list);
	}

	@Override
	protected void setListeners() {

	}

	@Override
	public void onClick(View v) {

	}
}

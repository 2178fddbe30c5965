/*
 * Shows a card gallery of banner images, a two-column paged equipment grid, and four tiles that
 * open the device screen with a type code. init builds two presenters through Dagger components
 * and sends the first equipment request (page 1, argument "-1") and a banner request ("2").
 * Results come back through the two success overloads. The fields page and totalPage are shared by
 * the pull-to-refresh listener, the retry click and success(EquipmentBean), which reads page to
 * decide whether a response replaces or appends. Network events and successful loads switch
 * between the content area and the failure image.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.contract.HomePageContract;
import com.telredor.qinssmey.mvp.di.component.DaggerBannerComponent;
import com.telredor.qinssmey.mvp.di.component.DaggerHomePageEquipmentComponent;
import com.telredor.qinssmey.mvp.di.module.BannerModule;
import com.telredor.qinssmey.mvp.di.module.HomePageEquipmentModule;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.BannerPicsBean;
import com.telredor.qinssmey.mvp.model.entity.homepage.EquipmentBean;
import com.telredor.qinssmey.mvp.presenter.HomePageEquipmentPresenter;
import com.telredor.qinssmey.mvp.ui.adapter.HomePageBeautyEquipmentAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;
import com.telredor.qinssmey.mvp.ui.widget.PullToRefreshLayout;
import com.telredor.qinssmey.mvp.ui.widget.galleryview.CardAdapter;
import com.telredor.qinssmey.mvp.ui.widget.galleryview.CardScaleHelper;
import com.telredor.qinssmey.mvp.ui.widget.galleryview.SpeedRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美容设备
 */

public class BeautyEquipmentActivity extends BaseActivity implements HomePageContract.EquipmentView,HomePageContract.BannerView {
    private LinearLayout title_bar;
    private PullToRefreshLayout pull_rl;
    private SpeedRecyclerView vp_list;
    private RecyclerView rv;
    private RelativeLayout rl_equipment;
    private RelativeLayout rl_stor;
    private RelativeLayout rl_test_ing;
    private RelativeLayout rl_my_skin;
    private HomePageBeautyEquipmentAdapter adapter;
    private HomePageEquipmentPresenter mHomePageEquipmentPresenter;
    /**
     * Page number of the latest equipment request. It starts at 1 and is reset to 1 by refresh and
     * by the retry click.
     */
    private int page=1;
    /**
     * Total page count taken from the latest non-empty equipment response. It stays 0 until one
     * arrives, and onLoadMore treats 0 as no data.
     */
    private int totalPage;
    private ImageView iv_load_fail;
    private LinearLayout ll_bg;
    private CardAdapter galleryadapter;
    private CardScaleHelper mCardScaleHelper;
    /**
     * Image strings for the gallery. The same list is reused and cleared on every banner response.
     */
    private List<String> galleryaList=new ArrayList<>();
    private HomePageContract.BannerPresenter mBannerPresenter;

    @Override
    protected int setContentLayout() {
        return R.layout.activity_beauty_equipment;
    }

    @Override
    protected void findViews() {
        title_bar = findViewById(R.id.title_bar);
        pull_rl = findViewById(R.id.pull_rl);
        vp_list = findViewById(R.id.vp_list);
        rv = findViewById(R.id.rv);
        rl_equipment = findViewById(R.id.rl_equipment);
        rl_stor=findViewById(R.id.rl_stor);
        rl_test_ing=findViewById(R.id.rl_test_ing);
        rl_my_skin=findViewById(R.id.rl_my_skin);
        iv_load_fail = findViewById(R.id.iv_load_fail);
        ll_bg = findViewById(R.id.ll_bg);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"纤美设备",false,null);
        //设备列表对象
        mHomePageEquipmentPresenter = DaggerHomePageEquipmentComponent.builder().homePageEquipmentModule(new HomePageEquipmentModule(this)).build().getPresenter();
        mHomePageEquipmentPresenter.equipment(page,"-1");
        //轮播图对象
        mBannerPresenter = DaggerBannerComponent.builder().bannerModule(new BannerModule(this)).build().getPresenter();
        mBannerPresenter.banner("2");
        //vp初始化
        LinearLayoutManager layout =new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        vp_list.setLayoutManager(layout);
        //adapter
        galleryadapter = new CardAdapter(this);
        vp_list.setAdapter(galleryadapter);
        //实例化工具类

        mCardScaleHelper = new CardScaleHelper();

        // Two columns. Returning false from canScrollVertically stops the grid from scrolling on
        // its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2){
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        };
        adapter=new HomePageBeautyEquipmentAdapter(this);
        rv.setLayoutManager(gridLayoutManager);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets 10 px on both sides, so neighbouring columns sit 20 px apart and
                // the outer edges get 10 px.
                outRect.left = 10;
                outRect.right = 10;
            }
        });
        rv.setAdapter(adapter);

    }

    @Override
    protected void setListeners() {
        pull_rl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                // Back to page 1; success() closes the pull.
                page=1;
                mHomePageEquipmentPresenter.equipment(page,"-1");
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // page is advanced before the check and not rolled back here. With totalPage 3,
                // further pulls move it to 4, 5, and so on. Only the retry click resets it to 1.
                page++;
                // With totalPage 3 and page at 2, a pull moves page to 3 and requests it. The next
                // pull moves page to 4, fails this check, shows the last-page toast and closes
                // load-more as failed.
                if(page<=totalPage){
                    mHomePageEquipmentPresenter.equipment(page,"-1");
                }else {
                    // totalPage is still 0 when no non-empty response has arrived yet, so the
                    // no-data message is shown instead of the last-page one.
                    if(totalPage!=0){
                        ToastUtlis.ToastShow(BeautyEquipmentActivity.this, "已经加载到最后一页");
                    }else {
                        ToastUtlis.ToastShow(BeautyEquipmentActivity.this, "没数据");
                    }
                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.FAIL);
                }
            }
        });
        rl_equipment.setOnClickListener(this);
        rl_stor.setOnClickListener(this);
        rl_test_ing.setOnClickListener(this);
        rl_my_skin.setOnClickListener(this);
        iv_load_fail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Only these five ids are handled; any other id falls through and does nothing.
        switch (v.getId()){
            case R.id.iv_load_fail:
                // Retry resets paging and requests both equipment and banner again, so
                // success(EquipmentBean) treats the reply as a fresh first page.
                page=1;
                mHomePageEquipmentPresenter.equipment(page,"-1");
                mBannerPresenter.banner("2");
                ToastUtlis.ToastShow(BeautyEquipmentActivity.this,"再次加载中请稍后...");
                break;
            // Each of the four tiles opens HomePageDeviceActivity with equipmenttype "1" to "4" in
            // the bundle.
            case R.id.rl_equipment:
                Bundle equipment = new Bundle();
                equipment.putString("equipmenttype","1");
                ActivityUtils.skipActivity(HomePageDeviceActivity.class,equipment);
                break;
            case R.id.rl_stor:
                Bundle stor = new Bundle();
                stor.putString("equipmenttype","2");
                ActivityUtils.skipActivity(HomePageDeviceActivity.class,stor);
                break;
            case R.id.rl_test_ing:
                Bundle test = new Bundle();
                test.putString("equipmenttype","3");
                ActivityUtils.skipActivity(HomePageDeviceActivity.class,test);
                break;
            case R.id.rl_my_skin://我的皮肤
                Bundle skin = new Bundle();
                skin.putString("equipmenttype","4");
                ActivityUtils.skipActivity(HomePageDeviceActivity.class,skin);
                break;
        }

    }
    @Override
    public void success(EquipmentBean equipment) {
        // This assumes getEm() is non-null, since both the logging loop and the size check call
        // size() on it.
        List<EquipmentBean.EmBean> em=equipment.getEm();
        for(int x=0;x<em.size();x++){
            Log.e("Text","qww="+em.get(x).getContent());
        }
        Log.e("Text","qww="+equipment.getTotalPage());
        // An empty list is handled as a failure. On page 1 the refresh is closed as failed. On a
        // later page, load-more is closed and page steps back: if page 3 comes back empty, page
        // returns to 2, so the next pull asks for 3 again.
        if(equipment.getEm().size()<1){
            ToastUtlis.ToastShow(BeautyEquipmentActivity.this, "网络异常，请重试");
            if(page==1){
                pull_rl.refreshFinish(PullToRefreshLayout.FAIL);
            }else {
                pull_rl.loadmoreFinish(PullToRefreshLayout.FAIL);
                page--;
            }
        }else {
            ll_bg.setVisibility(View.VISIBLE);
            iv_load_fail.setVisibility(View.GONE);
            // totalPage is only updated here, from non-empty responses.
            totalPage=equipment.getTotalPage();
            // page 1 means the first load, a refresh or a retry, so the adapter's contents are
            // replaced; any later page is appended.
            if(page==1){
                pull_rl.refreshFinish(PullToRefreshLayout.SUCCEED);
                adapter.initData(equipment.getEm());
            }else {
                pull_rl.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                adapter.addData(equipment.getEm());
            }
        }
    }
    @Override
    public void success(BannerBean bannerbean) {
        // A null banner leaves the gallery and the visibility state unchanged.
        if(bannerbean!=null){
            ll_bg.setVisibility(View.VISIBLE);
            iv_load_fail.setVisibility(View.GONE);
            int size=bannerbean.getPics().size();
            galleryaList.clear();
            for(int x=0;x<size;x++){
                // Every element of getPics() must be a BannerPicsBean, or the cast throws
                // ClassCastException.
                galleryaList.add(((BannerPicsBean) bannerbean.getPics().get(x)).getImg());
            }
            galleryadapter.initData(galleryaList);
            // With three or more images the gallery starts on the second card and the scale helper
            // is attached. With one or two images it stays a plain horizontal list.
            if(galleryaList.size()>2){
                mCardScaleHelper.setCurrentItemPos(1);//从第二张开始显示
                mCardScaleHelper.attachToRecyclerView(vp_list);
            }
        }
    }
    /**
     * 网络状态的监听
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String action) {
        // Actions must match these two strings exactly, and any other action is ignored. Putting
        // the constant first means a null action simply matches neither branch.
        if ("网络已连接".equals(action)) {
            ll_bg.setVisibility(View.VISIBLE);
            iv_load_fail.setVisibility(View.GONE);
        } else if ("网络未连接".equals(action)) {
            ll_bg.setVisibility(View.GONE);
            iv_load_fail.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows a title bar above a vertical list of appointment cards built from four MySubscribeBean
 * entries created in place. BaseActivity's hooks split the work: setContentLayout picks the screen
 * layout, findViews stores the list and title bar, and init builds the data, the anonymous adapter
 * and the layout manager using the views findViews stored. The adapter's setData styles each bound
 * card by its type. It first restores the item layout's own backgrounds and badge, because a
 * recycled holder still carries the styling of the item it showed before.
 */
package com.telredor.qinssmey.mvp.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.MySubscribeBean;
import com.telredor.qinssmey.mvp.ui.adapter.CommonDataBindingRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonDataBindingViewHolder;
import com.telredor.qinssmey.mvp.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonalMySubscribeActivity extends BaseActivity {

    private CommonDataBindingRecyclerAdapter adapter;
    private RecyclerView recyclerView;
    private List<MySubscribeBean> lists;
    private LinearLayout title_bar;


    @Override
    protected int setContentLayout() {
        return R.layout.activity_peraonal_my_subscribe;
    }

    @Override
    protected void findViews() {
        recyclerView=findViewById(R.id.personal_my_subscribe);
        title_bar = findViewById(R.id.title_bar);
    }

    @Override
    protected void init() {
        initTitleBar(title_bar,"我的预约",false,null);

        lists=new ArrayList<>();
        lists.add(new MySubscribeBean("1","221212212121","淋巴引流","天河北店","2017-7-18","天河北111号1层","65321546213"));
        lists.add(new MySubscribeBean("2","221212212121","淋巴引流","天河北店","2017-7-18","天河北111号1层","65321546213"));
        lists.add(new MySubscribeBean("3","221212212121","淋巴引流","天河北店","2017-7-18","天河北111号1层","65321546213"));
        lists.add(new MySubscribeBean("4","221212212121","淋巴引流","天河北店","2017-7-18","天河北111号1层","65321546213"));

        // The rows are handed to the adapter through its constructor; the team search screen
        // instead creates its adapter empty and supplies rows later with setData.
        adapter=new CommonDataBindingRecyclerAdapter<MySubscribeBean>(this,lists) {
            @Override
            protected void setListener(CommonDataBindingViewHolder holder, int postion, MySubscribeBean mySubscribeBean) {

            }

            @Override
            protected void setData(CommonDataBindingViewHolder holder, int postion, MySubscribeBean mySubscribeBean) {
                // All four lookups below need ids that exist in personal_my_subscribe_item, the
                // row layout returned by setRootViewId.
                TextView title=(TextView) holder.getView(R.id.title);
                LinearLayout text_ll=(LinearLayout) holder.getView(R.id.text_ll);
                ImageView coner=(ImageView) holder.getView(R.id.coner);
                LinearLayout view=(LinearLayout) holder.getView(R.id.item_ll);
                // On the first binding of an item view, its untouched header background, body
                // background and badge are cached in a tag keyed by R.id.title. Later bindings
                // find the tag and skip this step, so the defaults are captured once per view and
                // never from an already styled state.
                if (title.getTag(R.id.title) == null) {
                    title.setTag(R.id.title, new Drawable[]{title.getBackground(), text_ll.getBackground(), coner.getDrawable()});
                }
                // Resetting to the cached defaults undoes styling left by a previous item. For
                // example, a card that showed type "2" and is rebound to type "3" would otherwise
                // keep the tinted header it got from "2".
                Drawable[] defaults = (Drawable[]) title.getTag(R.id.title);
                title.setBackgroundDrawable(defaults[0]);
                text_ll.setBackgroundDrawable(defaults[1]);
                coner.setImageDrawable(defaults[2]);
                // Each card starts from the item layout's own backgrounds and badge, so types
                // outside "1" to "4" keep those. Only type "1" sets the body background,
                // and only "1" and "2" set the header background.
                switch (mySubscribeBean.getType()){
                    case "1":
                        title.setBackgroundResource(R.drawable.title_bar_bng);
                        text_ll.setBackgroundResource(R.drawable.personale_subscribe_body_bng_shape);
                        title.setText("恭喜您预约成功");
                        break;
                    case "2":
                        // parseColor reads eight hex digits as alpha followed by RGB, so the
                        // leading 30 makes this header tint partly transparent.
                        title.setBackgroundColor(Color.parseColor("#307270ef"));
                        coner.setImageResource(R.mipmap.daipingjia);
                        title.setText("已服务");
                        break;
                    case "3":
                        coner.setImageResource(R.mipmap.wangcheng);
                        title.setText("服务已完成");
                        break;
                    case "4":
                        coner.setImageResource(R.mipmap.guoqi);
                        title.setText("订单已过期");
                        break;
                }
            }

            @Override
            protected int setDataBindingResourceId() {
                return 21;
            }

            @Override
            protected int setRootViewId() {
                // Row layout inflated for each item; setData looks up title, text_ll, coner and
                // item_ll inside it.
                return R.layout.personal_my_subscribe_item;
            }
        };
        // The list can only lay out rows once it has both an adapter and a layout manager, and
        // both are set here at the end of init.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onClick(View view) {

    }
}

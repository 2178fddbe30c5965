/*
 * Renders the "recommended" health-information list of InformationListBean.HBean rows with plain
 * views filled through TagUtils. Tapping a row opens HomePageHealthDetailsActivity, passing only
 * the row's healthinfoid. initData replaces the list and addData appends to it, each followed by a
 * full redraw.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.ui.activity.HomePageHealthDetailsActivity;
import com.telredor.qinssmey.mvp.ui.util.TagUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能： 健康资讯推荐列表适配
 */

public class HomePageRecommendFragmentAdapter extends  RecyclerView.Adapter<HomePageRecommendFragmentAdapter.BaseHomePageHealthInformationRecommendFragmentAdapterViewHolder>{

    private Context context;
    /**
     * Empty at first; after initData it is the caller's list object.
     */
    private List<InformationListBean.HBean> items;


    public HomePageRecommendFragmentAdapter(Context context) {
        this.context = context;
        items=new ArrayList<>();
    }

    /**
     * 初始化数据
     * @param items
     */
    public void initData(List<InformationListBean.HBean> items){
        // Keeps the given list by reference and redraws all rows.
        this.items=items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the current list and refreshes every row.
     */
    public void addData(List<InformationListBean.HBean> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public BaseHomePageHealthInformationRecommendFragmentAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Plain inflation; no binding object is created for this layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_health_information_recommend_item,parent,false);

        return new BaseHomePageHealthInformationRecommendFragmentAdapterViewHolder(view);
    }


    public class BaseHomePageHealthInformationRecommendFragmentAdapterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Four views per row, looked up once in the constructor and reused when the row is
         * recycled.
         */
        private final TextView tv_title;
        private final TextView tv_time;
        private final ImageView im_pic;
        private final TextView tv_share_count;


        public BaseHomePageHealthInformationRecommendFragmentAdapterViewHolder(View itemView) {
            super(itemView);

            tv_title  = itemView.findViewById(R.id.tv_title) ;
            tv_time  = itemView.findViewById(R.id.tv_time) ;
            im_pic = itemView.findViewById(R.id.im_pic) ;
             tv_share_count= itemView.findViewById(R.id.tv_share_count) ;
        }

    }


    /**
     * Installs the click handler, then fills title, time, count and cover image from the bean at
     * this position.
     */
    @Override
    public void onBindViewHolder(BaseHomePageHealthInformationRecommendFragmentAdapterViewHolder holder, final int position) {


        // The handler reads the row at this position when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                // Appending "" turns the id into a string for putString; unlike the hot list, no
                // type id is passed.
                bundle.putString("healthinfoid",items.get(position).getHealthinfoid()+"");

                ActivityUtils.skipActivity(HomePageHealthDetailsActivity.class, bundle);
            }
        });

        // The title, the getMistiming text and the getReadnum value are each written into their
        // view through TagUtils.setText.
        TagUtils.setText(holder.tv_title, items.get(position).getTitle());
        TagUtils.setText(holder.tv_time, items.get(position).getMistiming());
        TagUtils.setText( holder.tv_share_count, items.get(position).getReadnum());
        // The cover image location goes to TagUtils.setImageurl together with the adapter's
        // context.
        TagUtils.setImageurl( context,holder.im_pic, items.get(position).getCoverimg());

    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it follows whichever list initData last installed.
        return  items.size();
    }
}

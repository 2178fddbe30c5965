/*
 * Lists related health-information articles under an article detail page, leaving out the article
 * currently open, whose id is held in healthinfoid. Both initData and addData remove matching rows
 * before they are shown. Tapping a row opens a new HomePageInformationDetailsActivity for that row
 * and finishes the current activity, so moving between articles replaces the page instead of
 * stacking it. The context passed in must be an Activity.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.databinding.HomePageInformationDetailsItemsBinding;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.ui.activity.HomePageInformationDetailsActivity;
import com.telredor.qinssmey.mvp.ui.util.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能： 健康资讯详情界面适配
 */

public class HomePageInformationDetailsAdapter extends  RecyclerView.Adapter<HomePageInformationDetailsAdapter.BaseHomePageInformationDetailsAdapterViewHolder>{

    private Context context;
    /**
     * Same object as context, kept as an Activity so the click handler can call finish.
     */
    private Activity act;
    private List<InformationListBean.HBean> items;

    /**
     * Id of the article on screen, kept as a string and compared with each row's id converted to a
     * string.
     */
    private String healthinfoid;


    public HomePageInformationDetailsAdapter(Context context,String healthinfoid) {
        this.context = context;
        // The cast throws ClassCastException if the adapter is built with a non-Activity context
        // such as the application context.
        this.act=(Activity)context;
        items=new ArrayList<>();
        this.healthinfoid=healthinfoid;
    }

    /**
     * 初始化数据
     * @param items
     */
    public void initData(List<InformationListBean.HBean> items){

        // The list is stored before filtering; because removerepeat edits the same object, the
        // stored items end up filtered too.
        this.items=items;

        // Example: rows with ids 3, 5 and 7 and healthinfoid "5" leave rows 3 and 7; the caller's
        // list is changed as well.
        removerepeat(items);

        notifyDataSetChanged();
    }

    public void addData(List<InformationListBean.HBean> items){

        // Filtering runs on the incoming list before it is appended, so the current article never
        // enters through paging either.
        removerepeat(items);

        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 移除与当前资讯相同的数据
     * @param data
     */
    private void removerepeat(List<InformationListBean.HBean> data){

        // Removes rows through the Iterator, because calling List.remove inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<InformationListBean.HBean> it = data.iterator();
        while (it.hasNext()) {
            InformationListBean.HBean x = it.next();
            // String.valueOf turns id 5 into "5" for the comparison; if healthinfoid is null,
            // equals never matches and nothing is removed.
            if (String.valueOf(x.getHealthinfoid()).equals(healthinfoid)) {
                it.remove();// 删除元素
            }
        }
    }


    @Override
    public BaseHomePageInformationDetailsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        HomePageInformationDetailsItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_page_information_details_items, parent, false);

        BaseHomePageInformationDetailsAdapterViewHolder viewHolder = new BaseHomePageInformationDetailsAdapterViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }


    public class BaseHomePageInformationDetailsAdapterViewHolder extends RecyclerView.ViewHolder {

        private HomePageInformationDetailsItemsBinding binding;

        private final TextView tv_date;

        public HomePageInformationDetailsItemsBinding getBinding() {
            return binding;
        }

        public void setBinding(HomePageInformationDetailsItemsBinding binding) {
            this.binding = binding;
        }
        public BaseHomePageInformationDetailsAdapterViewHolder(View itemView) {
            super(itemView);
            // Date view filled by hand in onBindViewHolder rather than through the binding.
            tv_date = itemView.findViewById(R.id.tv_date);
        }

    }


    /**
     * Binds variable id 9, writes the formatted creation date and installs a click handler for the
     * row at this position.
     */
    @Override
    public void onBindViewHolder(BaseHomePageInformationDetailsAdapterViewHolder holder, final int position) {

        // 9 是绑定变量的 id
        holder.getBinding().setVariable(9,items.get(position));

        // Creation time in milliseconds, formatted by TimeUtil; a null creation time throws here.
        holder.tv_date.setText(TimeUtil.convertTimeToFormat(items.get(position).getCreattime().getTime()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                bundle.putString("healthinfoid",items.get(position).getHealthinfoid()+"");
                bundle.putString("healthinfotypeid",items.get(position).getHealthinfotypeid()+"");
                ActivityUtils.skipActivity(HomePageInformationDetailsActivity.class, bundle);
                // Finishing after the start call closes the current detail page, so Back does not
                // walk through every article visited.
                act.finish();

            }
        });
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }
}

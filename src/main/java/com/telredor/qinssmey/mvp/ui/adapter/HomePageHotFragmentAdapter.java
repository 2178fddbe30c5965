/*
 * Renders the "hot" health-information list of InformationListBean.HBean rows. Most fields come
 * from the data-binding layout through variable id 9, but the time text is set by hand from the
 * creation timestamp. Tapping a row opens HomePageInformationDetailsActivity with that row's two
 * ids. The list is replaced by initData or appended to by addData, and each call triggers a full
 * redraw.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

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
import com.telredor.qinssmey.databinding.HomePageHealthinformationHotFragmentItemBinding;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.ui.activity.HomePageInformationDetailsActivity;
import com.telredor.qinssmey.mvp.ui.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能： 健康资讯热门列表适配
 */

public class HomePageHotFragmentAdapter extends  RecyclerView.Adapter<HomePageHotFragmentAdapter.BaseHomePageHealthInformationHotFragmentAdapterViewHolder>{

    private Context context;
    /**
     * Empty until initData or addData supplies rows; after initData it refers to the caller's
     * list.
     */
    private List<InformationListBean.HBean> items;


    public HomePageHotFragmentAdapter(Context context) {
        this.context = context;
        items=new ArrayList<>();
    }

    /**
     * 初始化数据
     * @param items
     */
    public void initData(List<InformationListBean.HBean> items){
        // Stores the given list itself rather than a copy, then redraws everything.
        this.items=items;
        notifyDataSetChanged();
    }

    /**
     * Adds the new rows to the end of the current list and refreshes the whole adapter.
     */
    public void addData(List<InformationListBean.HBean> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public BaseHomePageHealthInformationHotFragmentAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching to the parent; RecyclerView adds the row to the layout later.
        HomePageHealthinformationHotFragmentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_page_healthinformation_hot_fragment_item, parent, false);

        BaseHomePageHealthInformationHotFragmentAdapterViewHolder viewHolder = new BaseHomePageHealthInformationHotFragmentAdapterViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }


    public class BaseHomePageHealthInformationHotFragmentAdapterViewHolder extends RecyclerView.ViewHolder {

        private HomePageHealthinformationHotFragmentItemBinding binding;

        /**
         * Time view kept outside the binding, because its text needs formatting that
         * onBindViewHolder does in Java.
         */
        private final TextView tv_time;

        public HomePageHealthinformationHotFragmentItemBinding getBinding() {
            return binding;
        }

        public void setBinding(HomePageHealthinformationHotFragmentItemBinding binding) {
            this.binding = binding;
        }
        public BaseHomePageHealthInformationHotFragmentAdapterViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, so recycled rows reuse the same TextView reference.
            tv_time = itemView.findViewById(R.id.tv_time);
        }

    }


    /**
     * Binds the bean, attaches the click handler and formats the time. All three read the row at
     * the given position in the list.
     */
    @Override
    public void onBindViewHolder(BaseHomePageHealthInformationHotFragmentAdapterViewHolder holder, final int position) {

        // 9 是绑定变量的 id
        holder.getBinding().setVariable(9,items.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // Appending "" turns each id into its string form, because the receiving activity
                // reads both values with putString keys.
                bundle.putString("healthinfoid",items.get(position).getHealthinfoid()+"");
                bundle.putString("healthinfotypeid",items.get(position).getHealthinfotypeid()+"");
                ActivityUtils.skipActivity(HomePageInformationDetailsActivity.class, bundle);
            }
        });

        // getCreattime().getTime() gives epoch milliseconds, which TimeUtil formats for display; a
        // null creation time throws here.
        holder.tv_time.setText(TimeUtil.convertTimeToFormat(items.get(position).getCreattime().getTime()));
    }

    @Override
    public int getItemCount() {
        return  items.size();
    }
}

/*
 * Shows a list of DeviceDetailsBean.EdBean rows through the data-binding layout
 * home_page_device_details_item. The list is replaced by initData or extended by addData, and each
 * call redraws the whole list. Each row only hands its bean to the binding, so the layout decides
 * what is shown.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.databinding.HomePageDeviceDetailsItemBinding;
import com.telredor.qinssmey.mvp.model.entity.homepage.DeviceDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：homepage_devicedetails_items
 */

public class HomePageDeviceDetailsAdapter extends RecyclerView.Adapter<HomePageDeviceDetailsAdapter.BaseHomePageDeviceDetailsAdapterViewHolder>{

    private Context context;
    /**
     * Starts as an empty ArrayList, so getItemCount returns 0 until data arrives; after initData
     * it is the caller's own list object.
     */
    private List<DeviceDetailsBean.EdBean> items;


    public HomePageDeviceDetailsAdapter(Context context) {
        this.context = context;
        items=new ArrayList<>();
    }

    /**
     * 初始化数据
     * @param items
     */
    public void initData(List<DeviceDetailsBean.EdBean> items){
        // Keeps the caller's list by reference, so later addData calls append into that same list
        // object.
        this.items=items;
        notifyDataSetChanged();
    }

    /**
     * Appends after any existing rows and then redraws every row, not just the new range.
     */
    public void addData(List<DeviceDetailsBean.EdBean> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public BaseHomePageDeviceDetailsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView attaches the row view itself when it lays
        // it out.
        HomePageDeviceDetailsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_page_device_details_item, parent, false);

        BaseHomePageDeviceDetailsAdapterViewHolder viewHolder = new BaseHomePageDeviceDetailsAdapterViewHolder(binding.getRoot());
        // The binding must be stored before the holder is returned, because onBindViewHolder reads
        // it back through getBinding.
        viewHolder.setBinding(binding);
        return viewHolder;
    }


    public class BaseHomePageDeviceDetailsAdapterViewHolder extends RecyclerView.ViewHolder {

        private HomePageDeviceDetailsItemBinding binding;

        public HomePageDeviceDetailsItemBinding getBinding() {
            return binding;
        }

        public void setBinding(HomePageDeviceDetailsItemBinding binding) {
            this.binding = binding;
        }
        public BaseHomePageDeviceDetailsAdapterViewHolder(View itemView) {
            super(itemView);

        }

    }


    /**
     * Pushes the bean into the generated binding; setVariable returns false and leaves the row
     * empty if the layout declares no variable with that id.
     */
    @Override
    public void onBindViewHolder(BaseHomePageDeviceDetailsAdapterViewHolder holder, int position) {

        // 8 是绑定变量的 id
        holder.getBinding().setVariable(8,items.get(position));


    }

    @Override
    public int getItemCount() {
        // Counts the current list, so it follows whichever list initData last installed.
        return  items.size();
    }
}

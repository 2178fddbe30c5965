/*
 * Lists beauty devices, each with its name, description and a Glide-loaded rounded cover, and
 * opens the device detail screen for the tapped row. initData swaps in the caller's list and
 * addData appends to the current one, both redrawing every row. The detail screen receives the
 * row's equipment id as a string extra, not a number.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.model.entity.homepage.EquipmentBean;
import com.telredor.qinssmey.mvp.ui.activity.HomePageDeviceDetailsActivity;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class HomePageBeautyEquipmentAdapter extends RecyclerView.Adapter<HomePageBeautyEquipmentAdapter.BaseHomePageBeautyEquipmentAdapterViewHolder> {

    private Context context;
    /**
     * Empty at start so getItemCount is zero before initData; after that it is the list passed in,
     * not a copy, so addData grows the caller's list too.
     */
    private List<EquipmentBean.EmBean> items;

    public HomePageBeautyEquipmentAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    //初始化数据
    public void initData(List<EquipmentBean.EmBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    //加载更多的数据
    public void addData(List<EquipmentBean.EmBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class BaseHomePageBeautyEquipmentAdapterViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_device;
        private TextView tv_name, tv_content;
        private RoundedImageView iv_coverimg;

        public BaseHomePageBeautyEquipmentAdapterViewHolder(View itemView) {
            super(itemView);
            ll_device = itemView.findViewById(R.id.ll_device);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_coverimg = itemView.findViewById(R.id.iv_coverimg);
        }
    }

    @Override
    public BaseHomePageBeautyEquipmentAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_beauty_equipment_item, parent, false);
        return new BaseHomePageBeautyEquipmentAdapterViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(BaseHomePageBeautyEquipmentAdapterViewHolder holder, final int position) {
        holder.tv_name.setText(items.get(position).getName());
        holder.tv_content.setText(items.get(position).getContent());
        Glide.with(context).load(items.get(position).getCoverimg()).into(holder.iv_coverimg);
        // The click is attached to ll_device rather than to itemView, so only that view starts the
        // detail screen.
        holder.ll_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入设备详情
                Bundle bundle = new Bundle();
                // position is fixed when the row is bound, and the item at that index is read only
                // when tapped. Concatenating "" turns the id into text, e.g. 12 becomes "12",
                // under the key "equipmentid".
                bundle.putString("equipmentid", items.get(position).getEquipmentId() + "");
                ActivityUtils.skipActivity(HomePageDeviceDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

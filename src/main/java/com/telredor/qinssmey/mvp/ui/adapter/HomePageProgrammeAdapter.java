/*
 * Lists ProgrammeBean entries using the data-binding layout home_page_programme_item, with
 * variable id 16 carrying the bean. The picture is loaded separately into a rounded image view
 * with Glide. Tapping a row opens MessageDetailActivity for that entry's information id. initData
 * replaces the list and addData appends to it, each followed by a full redraw.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.databinding.HomePageProgrammeItemBinding;
import com.telredor.qinssmey.mvp.model.entity.homepage.ProgrammeBean;
import com.telredor.qinssmey.mvp.ui.activity.MessageDetailActivity;
import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：方案适配
 */

public class HomePageProgrammeAdapter extends  RecyclerView.Adapter<HomePageProgrammeAdapter.BaseHomePageProgrammeAdapterViewHolder>{

    private Context context;
    /**
     * Empty at first; after initData it is the caller's list object.
     */
    private List<ProgrammeBean> items;


    public HomePageProgrammeAdapter(Context context) {
        this.context = context;
        items=new ArrayList<>();
    }

    /**
     * 初始化数据
     * @param items
     */
    public void initData(List<ProgrammeBean> items){
        // Keeps the given list by reference and redraws all rows.
        this.items=items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and refreshes every row.
     */
    public void addData(List<ProgrammeBean> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    @Override
    public BaseHomePageProgrammeAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Not attached to the parent here; RecyclerView attaches the row itself.
        HomePageProgrammeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_page_programme_item, parent, false);

        BaseHomePageProgrammeAdapterViewHolder viewHolder = new BaseHomePageProgrammeAdapterViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }


    public class BaseHomePageProgrammeAdapterViewHolder extends RecyclerView.ViewHolder {

        private HomePageProgrammeItemBinding binding;

        /**
         * Image target for Glide, filled in onBindViewHolder outside the binding.
         */
        private RoundedImageView iv;

        public HomePageProgrammeItemBinding getBinding() {
            return binding;
        }

        public void setBinding(HomePageProgrammeItemBinding binding) {
            this.binding = binding;
        }
        public BaseHomePageProgrammeAdapterViewHolder(View itemView) {
            super(itemView);

           // Looked up once when the holder is created and reused across recycling.
           iv= itemView.findViewById(R.id.iv);

        }

    }


    /**
     * Binds the bean, installs the click handler and starts the picture load for the row at this
     * position.
     */
    @Override
    public void onBindViewHolder(BaseHomePageProgrammeAdapterViewHolder holder, final int position) {

        // 16 是绑定变量的 id
        holder.getBinding().setVariable(16,items.get(position));

        // The handler reads the entry at this position when clicked and forwards its id to the
        // detail screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                // The title is always the same fixed heading for every row; only infoId varies.
                bundle.putString("title", "资讯详情");
                bundle.putString("infoId", items.get(position).getInformationId());
                ActivityUtils.skipActivity(MessageDetailActivity.class, bundle);
            }
        });

        // Loads the bean's picture into the rounded view, with Glide bound to the adapter's
        // context lifecycle.
        Glide.with(context).load(items.get(position).getPicture()).into(holder.iv);

    }

    @Override
    public int getItemCount() {
        return  items.size();
    }
}

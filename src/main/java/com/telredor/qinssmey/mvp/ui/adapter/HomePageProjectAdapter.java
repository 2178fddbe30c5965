/*
 * Shows a list of BeauticianBean rows, each with the bean's name and a fixed "选择" label. It uses
 * plain views, not data binding. initData replaces the list and addData appends to it, each
 * followed by a full redraw.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.homepage.BeauticianBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：首页主推项目适配
 */

public class HomePageProjectAdapter extends  RecyclerView.Adapter<HomePageProjectAdapter.BaseHomePageProjectAdapterViewHolder>{

    private Context context;
    /**
     * Row data; empty until initData or addData runs, and the caller's list after initData.
     */
    private List<BeauticianBean> beauticianBean;

    public HomePageProjectAdapter(Context context) {
        this.context = context;
        beauticianBean=new ArrayList<>();
    }

    /**
     * 初始化数据
     * @param beauticianBean
     */
    public void initData(List<BeauticianBean> beauticianBean){
        // Stores the list by reference and refreshes all rows.
        this.beauticianBean=beauticianBean;
        notifyDataSetChanged();
    }

    /**
     * Appends the new beans and redraws the whole list.
     */
    public void addData(List<BeauticianBean> beauticianBean){
        this.beauticianBean.addAll(beauticianBean);
        notifyDataSetChanged();
    }


    @Override
    public BaseHomePageProjectAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated without attaching; RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_project_item,parent,false);

        return new BaseHomePageProjectAdapterViewHolder(view);
    }


    public  class BaseHomePageProjectAdapterViewHolder extends RecyclerView.ViewHolder{

        private  TextView tv_project_name;
        private  TextView more_project;

        public BaseHomePageProjectAdapterViewHolder(View itemView) {
            super(itemView);

            // Both views are found once per holder and reused when the row is recycled.
            tv_project_name =itemView.findViewById(R.id.tv_project_name);
            more_project =itemView.findViewById(R.id.more_project);
        }
    }


    @Override
    public void onBindViewHolder(BaseHomePageProjectAdapterViewHolder holder, final int position) {

        // Every row gets the same label; only the name text depends on the bean.
        holder.more_project.setText("选择");
        holder.tv_project_name.setText(beauticianBean.get(position).getName());

    }

    @Override
    public int getItemCount() {
        // Number of beans in the current list.
        return  beauticianBean.size();
    }
}

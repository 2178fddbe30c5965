/*
 * Shows a photo wall of image locations loaded into ImageViews with Glide, capped at eight cells.
 * initData replaces the list and addData appends to it; both redraw the whole grid.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：首页美颜墙适配
 */

public class HomePagePhotoWallAdapter extends  RecyclerView.Adapter<HomePagePhotoWallAdapter.BaseHomePagePhotoWallAdapterViewHolder>{

    private Context context;
    /**
     * Image sources handed to Glide's load, one string per cell.
     */
    private List<String> mList;


    public HomePagePhotoWallAdapter(Context context) {
        this.context = context;
        mList=new ArrayList<>();
    }

    /**
     * 初始化数据
     * @param mList
     */
    public void initData(List<String> mList){
        this.mList=mList;

        notifyDataSetChanged();
    }

    public void addData(List<String> photos){
        // Appends to whatever list is current, which after initData is the caller's own list.
        mList.addAll(photos);

        notifyDataSetChanged();
    }

    @Override
    public BaseHomePagePhotoWallAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Plain inflation with no data binding, because a cell holds only one image view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_photo_wall,parent,false);

        return new BaseHomePagePhotoWallAdapterViewHolder(view);
    }


    public class BaseHomePagePhotoWallAdapterViewHolder extends RecyclerView.ViewHolder {
        private ImageView im_photo;

        public BaseHomePagePhotoWallAdapterViewHolder(View itemView) {
            super(itemView);

            im_photo  = itemView.findViewById(R.id.im_photo) ;
        }

    }


    @Override
    public void onBindViewHolder(BaseHomePagePhotoWallAdapterViewHolder holder, int position) {

        // Glide.with(context) ties the request to that context's lifecycle, so loads stop when it
        // is destroyed.
        Glide.with(context).load(mList.get(position)).into(holder.im_photo);

    }

    @Override
    public int getItemCount() {
        // Limits the grid to eight cells: 12 photos show 8 and 5 photos show 5; entries after
        // index 7 are never bound.
        return  mList.size()<=8? mList.size():8;
    }
}

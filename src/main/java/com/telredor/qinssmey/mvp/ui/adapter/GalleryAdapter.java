/*
 * Loads a list of image URLs into gallery cells with Glide; tapping any cell only shows the fixed
 * "正在开发中..." toast. initData swaps the list reference and addData appends to it, and each redraws
 * every row.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.BaseGalleryAdapterViewHolder> {

    private Context context;
    /**
     * Starts as an empty list so getItemCount is zero before initData. After initData it is the
     * caller's list itself, which addData then extends.
     */
    private List<String> items;

    public GalleryAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    //初始化数据
    public void initData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    //加载更多的数据
    public void addData(List<String> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class BaseGalleryAdapterViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_gallery;

        public BaseGalleryAdapterViewHolder(View itemView) {
            super(itemView);
            iv_gallery = itemView.findViewById(R.id.iv_gallery);
        }
    }

    @Override
    public GalleryAdapter.BaseGalleryAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent, false);
        return new GalleryAdapter.BaseGalleryAdapterViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(GalleryAdapter.BaseGalleryAdapterViewHolder holder, final int position) {
        // Glide ties the request to the context's lifecycle and replaces any earlier load into
        // this recycled ImageView, so fast scrolling does not leave a stale picture in a cell.
        Glide.with(context).load(items.get(position)).into(holder.iv_gallery);
        holder.iv_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtlis.ToastShow(context, "正在开发中...");
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

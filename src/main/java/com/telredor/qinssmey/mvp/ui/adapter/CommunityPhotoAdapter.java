/*
 * Shows a post's pictures as a grid of image cells and opens a full-screen viewer when one is
 * tapped; each cell is bound to one NinePicBean through data binding. setImage supplies the list
 * and triggers a full rebind. onBindViewHolder then sizes each cell from the screen width and the
 * list size, so in a multi-picture list every cell is the same square. The list starts null, so
 * setImage must run before the RecyclerView asks for getItemCount.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.databinding.ItemFragmentCommuntiyNewBinding;
import com.telredor.qinssmey.mvp.model.entity.community.NinePicBean;
import com.telredor.qinssmey.mvp.ui.util.SizeUtil;
import com.telredor.qinssmey.mvp.ui.widget.photoview.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityPhotoAdapter extends RecyclerView.Adapter<CommunityPhotoAdapter.VHolder> {
    private Context context;
    /**
     * Held by reference, not copied; null until setImage runs.
     */
    private List<NinePicBean> mPicBeen;
    private String width;
    private String height;

    public CommunityPhotoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible cell is rebound
     * and resized.
     */
    public void setImage(List<NinePicBean> url, String width, String height) {
        this.mPicBeen = url;
        this.width = width;
        this.height = height;
        notifyDataSetChanged();
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFragmentCommuntiyNewBinding newBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_fragment_communtiy_new, parent, false);
        VHolder holder = new VHolder(newBinding.getRoot());
        holder.setNewBinding(newBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final VHolder holder, final int position) {
        // Hands the row's bean to the generated binding variable 13 and flushes it at once, so the
        // bound views are up to date before the sizing below runs.
        holder.getNewBinding().setVariable(13, mPicBeen.get(position));
        holder.getNewBinding().executePendingBindings();
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) holder.mImage.getLayoutParams();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (mPicBeen.size() == 0) {
            holder.mImage.setVisibility(View.GONE);
        }
        if (mPicBeen.size() > 1) {
            // With two or more pictures, each cell is a square one third of the screen width after
            // dip2px(100) is taken off; e.g. on a 1080 px screen where dip2px returns 300, each
            // side is (1080 - 300) / 3 = 260 px.
            int width = (wm.getDefaultDisplay().getWidth() - SizeUtil.dip2px(context, 100)) / 3;
            layoutParams.width = width;
            layoutParams.height = width;
        } else {
            // With one picture, the cell becomes a near-full-width square only when its URL is
            // longer than 60 characters; e.g. 1080 px minus a dip2px(80) of 240 gives 840 px.
            // Otherwise the width and height are left as they are.
            if (mPicBeen != null && mPicBeen.size() > 0) {
                if (mPicBeen.get(position).getUrl().length() > 60) {
                    int width = wm.getDefaultDisplay().getWidth() - SizeUtil.dip2px(context, 80);
                    layoutParams.width = width;
                    layoutParams.height = width;
                }
            }
        }
        // Writing the params back requests a new layout pass, so the new size takes effect.
        holder.mImage.setLayoutParams(layoutParams);
        holder.mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                ArrayList pics = new ArrayList<>();
                // The URL list is rebuilt from mPicBeen when the cell is tapped, not when it is
                // bound, so it reflects the latest setImage; the tapped index is passed under
                // "page" alongside it.
                for (int i = 0; i < mPicBeen.size(); i++) {
                    pics.add(mPicBeen.get(i).getUrl());
                }
                bundle.putInt("page", position);
                bundle.putParcelableArrayList("imgs", pics);
                ActivityUtils.skipActivity(PhotoActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPicBeen.size();
    }

    public class VHolder extends RecyclerView.ViewHolder {
        private ItemFragmentCommuntiyNewBinding mNewBinding;

        public ItemFragmentCommuntiyNewBinding getNewBinding() {
            return mNewBinding;
        }

        public void setNewBinding(ItemFragmentCommuntiyNewBinding newBinding) {
            mNewBinding = newBinding;
        }

        private final ImageView mImage;

        public VHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.iv_des_photo);
        }
    }
}

/*
 * Renders club cards through data binding, loads each club's photo with Glide into im_club_pic,
 * and opens the store detail screen when a card is tapped. initData swaps in the caller's list and
 * addData appends to the current list, each redrawing all rows. The list starts empty, so the
 * adapter can be attached first. Every card opens the same screen with no extras.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.databinding.HomePageClubItemBinding;
import com.telredor.qinssmey.mvp.model.entity.homepage.ClubBean;
import com.telredor.qinssmey.mvp.ui.activity.HomePageStoreDetailsActivity;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class HomePageClubAdapter extends RecyclerView.Adapter<HomePageClubAdapter.BaseHomePageClubAdapterViewHolder> {

    private Context context;
    /**
     * Held by reference after initData, not copied, so addData grows the caller's list as well.
     */
    private List<ClubBean> item;

    public HomePageClubAdapter(Context context) {
        this.context = context;
        item = new ArrayList<>();
    }

    //初始化数据
    public void initData(List<ClubBean> item) {
        this.item = item;
        notifyDataSetChanged();
    }

    //加载更多的数据
    public void addData(List<ClubBean> list) {
        this.item.addAll(list);
        notifyDataSetChanged();
    }

    public class BaseHomePageClubAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for this row, set in onCreateViewHolder right after construction;
         * getBinding returns null before that.
         */
        private HomePageClubItemBinding homePageClubItemBinding;
        private RatingBar ratingbar;
        private ImageView im_club_pic;

        public HomePageClubItemBinding getBinding() {
            return homePageClubItemBinding;
        }

        public void setBinding(HomePageClubItemBinding homePageClubItemBinding) {
            this.homePageClubItemBinding = homePageClubItemBinding;
        }

        public BaseHomePageClubAdapterViewHolder(View itemView) {
            super(itemView);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            im_club_pic = itemView.findViewById(R.id.im_club_pic);
        }
    }

    @Override
    public BaseHomePageClubAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomePageClubItemBinding homePageClubItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.home_page_club_item, parent, false);
        BaseHomePageClubAdapterViewHolder viewHolder = new BaseHomePageClubAdapterViewHolder(homePageClubItemBinding.getRoot());
        // The binding must be stored before the holder is returned, because onBindViewHolder
        // reaches the row only through getBinding.
        viewHolder.setBinding(homePageClubItemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseHomePageClubAdapterViewHolder holder, final int position) {
        // Passes the ClubBean to the generated binding variable 6. The photo is loaded separately
        // by Glide into the view found in the holder constructor.
        holder.getBinding().setVariable(6, item.get(position));
        Glide.with(context).load(item.get(position).getPhoto()).into(holder.im_club_pic);
        // A new listener is set on each rebind; it does not use position, so every card opens the
        // same detail screen with a null bundle.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转详情页
                ActivityUtils.skipActivity(HomePageStoreDetailsActivity.class, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

}

/*
 * Renders beautician cards through data binding, loads the photo separately with Glide and sets
 * the star rating by hand from a decimal string. Every card opens the same introduction screen
 * with no extras, whichever row is tapped. initData swaps in the caller's list and addData appends
 * to the current one, each redrawing every row. Before initData the list is empty.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.databinding.HomepageBeauticianFragmentItemBinding;
import com.telredor.qinssmey.mvp.model.entity.homepage.BeauticianBean;
import com.telredor.qinssmey.mvp.ui.activity.HomePageBriefIntroductionActivity;
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomePageBeauticianAdapter extends RecyclerView.Adapter<HomePageBeauticianAdapter.BaseHomePageBeauticianAdapterViewHolder> {

    private Context context;
    /**
     * Empty at construction so the adapter can be attached first; after initData it is the
     * caller's list, which addData then extends.
     */
    private List<BeauticianBean> beauticianBean;

    public HomePageBeauticianAdapter(Context context) {
        this.context = context;
        beauticianBean = new ArrayList<>();
    }

    //初始化数据
    public void initData(List<BeauticianBean> beauticianBean) {
        this.beauticianBean = beauticianBean;
        notifyDataSetChanged();
    }

    //加载更多的数据
    public void addData(List<BeauticianBean> beauticianBean) {
        this.beauticianBean.addAll(beauticianBean);
        notifyDataSetChanged();
    }

    public class BaseHomePageBeauticianAdapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding for this row, set once in onCreateViewHolder right after
         * construction and reused across rebinds; it is null before setBinding runs.
         */
        private HomepageBeauticianFragmentItemBinding getBinding;

        public HomepageBeauticianFragmentItemBinding getBinding() {
            return getBinding;
        }

        public void setBinding(HomepageBeauticianFragmentItemBinding getBinding) {
            this.getBinding = getBinding;
        }

        private CircleImageView beautician_icon;
        private RatingBar ratingBar;

        public BaseHomePageBeauticianAdapterViewHolder(View itemView) {
            super(itemView);
            beautician_icon = itemView.findViewById(R.id.beautician_icon);
            ratingBar = itemView.findViewById(R.id.beautician_ratingbar);
        }
    }

    @Override
    public BaseHomePageBeauticianAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomepageBeauticianFragmentItemBinding homeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.homepage_beautician_fragment_item, parent, false);
        BaseHomePageBeauticianAdapterViewHolder viewHolder = new BaseHomePageBeauticianAdapterViewHolder(homeBinding.getRoot());
        viewHolder.setBinding(homeBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseHomePageBeauticianAdapterViewHolder holder, int position) {
        // Passes the bean to the generated binding variable 5. The photo and the stars are set in
        // code below, not through this call.
        holder.getBinding().setVariable(5, beauticianBean.get(position));
        Glide.with(context).load(beauticianBean.get(position).getPhoto()).into(holder.beautician_icon);
        String star = beauticianBean.get(position).getStar();
        // getStar must be a numeric string: null makes the BigDecimal constructor throw, and so
        // does non-numeric text. intValue drops the fraction toward zero, so "4.8" shows 4 stars
        // and "0.5" shows none.
        BigDecimal bd = new BigDecimal(star);
        int i = bd.intValue();
        holder.ratingBar.setStar(i);
        // A new listener is set on each bind; it does not read position, so every row leads to the
        // same screen with a null bundle.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转详情页
                ActivityUtils.skipActivity(HomePageBriefIntroductionActivity.class, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beauticianBean.size();
    }

}

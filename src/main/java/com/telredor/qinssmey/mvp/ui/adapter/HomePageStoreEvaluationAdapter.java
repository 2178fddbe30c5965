/*
 * Shows store evaluations in a RecyclerView, one data-bound row each. initData swaps in a new list
 * and addData appends to the current one, and both trigger a full refresh. onCreateViewHolder
 * inflates the row binding and gives it to the holder, which also keeps the rating bar and content
 * views. onBindViewHolder sets the bean on the binding, then sets the star count and shortens long
 * content by hand.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.databinding.HomePageStoreEvaluationItemBinding;
import com.telredor.qinssmey.mvp.model.entity.homepage.StoreEvaluationBean;
import com.hedgehog.ratingbar.RatingBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomePageStoreEvaluationAdapter extends RecyclerView.Adapter<HomePageStoreEvaluationAdapter.BaseHomePageStoreEvaluationAdapter> {

    private Context context;
    /**
     * Starts empty so getItemCount works before any data arrives. initData keeps the caller's list
     * object itself, so a later addData appends into that same list.
     */
    private List<StoreEvaluationBean> storeEvaluationBean;

    public HomePageStoreEvaluationAdapter(Context context) {
        this.context = context;
        this.storeEvaluationBean = new ArrayList<>();
    }

    public void initData(List<StoreEvaluationBean> storeEvaluationBean) {
        this.storeEvaluationBean = storeEvaluationBean;
        notifyDataSetChanged();
    }

    public void addData(List<StoreEvaluationBean> storeEvaluationBean) {
        this.storeEvaluationBean.addAll(storeEvaluationBean);
        notifyDataSetChanged();
    }

    @Override
    public BaseHomePageStoreEvaluationAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        HomePageStoreEvaluationItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_page_store_evaluation_item,
                parent,
                false);
        BaseHomePageStoreEvaluationAdapter viewHolde = new BaseHomePageStoreEvaluationAdapter(binding.getRoot());
        viewHolde.setBinding(binding);
        return viewHolde;
    }

    @Override
    public void onBindViewHolder(BaseHomePageStoreEvaluationAdapter holder, int position) {
        // Passes the bean to the row binding under variable id 19. The star and content steps
        // below run after it and write to the views directly.
        holder.getBinding().setVariable(19, storeEvaluationBean.get(position));

        String star = storeEvaluationBean.get(position).getStar();
        // The star value is a decimal string, and intValue drops the fraction, so "4.5" gives 4
        // stars and "3" gives 3.
        BigDecimal bd = new BigDecimal(star);
        holder.ratingBar.setStar(bd.intValue());

        String content = storeEvaluationBean.get(position).getContent();
        // Content over 50 characters is cut to its first 50 plus "...", so a 70-character text
        // shows as 53 characters. Content of 50 or fewer is not written here.
        if (content.length() > 50) {
            holder.tv_content.setText(content.substring(0, 50) + "...");
        }
    }

    @Override
    public int getItemCount() {
        return storeEvaluationBean.size();
    }

    public class BaseHomePageStoreEvaluationAdapter extends RecyclerView.ViewHolder {
        private HomePageStoreEvaluationItemBinding binding;
        private RatingBar ratingBar;
        private TextView tv_content;

        public HomePageStoreEvaluationItemBinding getBinding() {
            return binding;
        }

        public void setBinding(HomePageStoreEvaluationItemBinding binding) {
            this.binding = binding;
        }

        public BaseHomePageStoreEvaluationAdapter(View itemView) {
            super(itemView);

            ratingBar = itemView.findViewById(R.id.beautician_ratingbar);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

}

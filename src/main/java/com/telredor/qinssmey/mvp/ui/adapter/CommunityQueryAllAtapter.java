/*
 * Binds reply beans to comment rows, formats each reply's creation time and shows the total-count
 * header on row 0 only. The list is swapped with initArtBean or extended with addArtBean, and each
 * is followed by a full redraw. setAddcont only updates the stored count text. Rows are recycled,
 * so each per-row view state is set on both branches of its check.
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
import com.telredor.qinssmey.databinding.ItemQueryAllPinglunBinding;
import com.telredor.qinssmey.mvp.model.entity.community.QueryReplyListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Lists replies. The first row also carries the "全部评论(n)" header, where n is the text passed to
 * the constructor or to setAddcont.
 */
public class CommunityQueryAllAtapter extends RecyclerView.Adapter<CommunityQueryAllAtapter.VHolder> {
    private Context mContext;
    /**
     * Kept by reference, so addArtBean appends into whatever list was passed last and the caller's
     * own list grows as well. It may be null, which getItemCount reports as zero rows.
     */
    private List<QueryReplyListBean.AcBean> mList;
    private String addcout = "";

    public CommunityQueryAllAtapter(Context context, List<QueryReplyListBean.AcBean> acBeen, String addcont) {
        mList = acBeen;
        this.mContext = context;
        this.addcout = addcont;
        notifyDataSetChanged();
    }

    public void initArtBean(List<QueryReplyListBean.AcBean> ac) {
        mList = ac;
        notifyDataSetChanged();
    }

    /**
     * The count for the header; the next rebind shows it.
     */
    public void setAddcont(String addcont) {
        this.addcout = addcont;
    }

    /**
     * Appends in place and redraws all rows, so a non-null list must already be set through the
     * constructor or initArtBean.
     */
    public void addArtBean(List<QueryReplyListBean.AcBean> ac) {
        mList.addAll(ac);
        notifyDataSetChanged();
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQueryAllPinglunBinding itemQueryAllPinglunBinding = DataBindingUtil
                .inflate(LayoutInflater.from(mContext), R.layout.item_query_all_pinglun, parent, false);
        VHolder holder = new VHolder(itemQueryAllPinglunBinding.getRoot());
        holder.setItemQueryAllPinglunBinding(itemQueryAllPinglunBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        holder.getFragmentCommuntiyBinding().setVariable(1, mList.get(position));
        holder.getFragmentCommuntiyBinding().executePendingBindings();
        // Visibility is set on both branches because a recycled holder that once showed row 0
        // would otherwise keep its header further down the list.
        if (position > 0) {
            holder.mTvAllCount.setVisibility(View.GONE);
        } else {
            holder.mTvAllCount.setVisibility(View.VISIBLE);
        }
        // getCreattime().getTime() must hold epoch milliseconds as digits only, because
        // Long.valueOf throws NumberFormatException on any other text. The pattern prints month
        // and day with their Chinese markers, then 24-hour time, in the device's default time
        // zone.
        if(!(mList.get(position).getCreattime()==null)){
            String time = mList.get(position).getCreattime().getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
            Long aLong = Long.valueOf(time);
            String nowtime = sdf.format(new Date(aLong));
            holder.mT_comment_time.setText(nowtime);
        } else {
            // Cleared explicitly so that a recycled row does not keep the previous reply's time.
            holder.mT_comment_time.setText("");
        }
        // The text is set on every row, even where it is hidden, so row 0 picks up the latest
        // count from setAddcont whenever it is rebound.
        holder.mTvAllCount.setText("全部评论(" + addcout + ")");
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class VHolder extends RecyclerView.ViewHolder {
        private ItemQueryAllPinglunBinding mItemQueryAllPinglunBinding;

        public ItemQueryAllPinglunBinding getFragmentCommuntiyBinding() {
            return mItemQueryAllPinglunBinding;
        }

        public void setItemQueryAllPinglunBinding(ItemQueryAllPinglunBinding fragmentCommuntiyBinding) {
            mItemQueryAllPinglunBinding = fragmentCommuntiyBinding;
        }

        private final TextView mTvAllCount;
        private final TextView mT_comment_time;

        public VHolder(View itemView) {
            super(itemView);
            mTvAllCount = itemView.findViewById(R.id.tv_all_count);
            mT_comment_time = itemView.findViewById(R.id.tv_comment_time);

        }
    }
}

/*
 * Lists information items in a RecyclerView. Each row shows a Glide-loaded cover image, a title
 * and a formatted creation time. initData replaces the list with the caller's own list, and
 * addData appends to it; each is followed by a full refresh. Tapping a row opens
 * MessageDetailActivity with that item's id. The holder looks up its three views once, in its
 * constructor.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.model.entity.message.PopularInformationBean;
import com.telredor.qinssmey.mvp.ui.activity.MessageDetailActivity;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    /**
     * Starts empty so counting works before initData. After initData it is the caller's list
     * object, and addData then extends that object.
     */
    private List<PopularInformationBean.InListBean> mInListBean = new ArrayList<>();
    private Context context;

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void initData(List<PopularInformationBean.InListBean> myInListBean) {
        this.mInListBean = myInListBean;
        notifyDataSetChanged();
    }

    public void addData(List<PopularInformationBean.InListBean> myInListBean) {
        this.mInListBean.addAll(myInListBean);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The image address is the media host setting plus the item's cover path. The placeholder shows
        // while loading and also when loading fails.
        Glide.with(context)
                .load(BaseAppliction.getMediaHost() + mInListBean.get(position).getCoverimg())
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(holder.mimageView);

        holder.mtextName.setText(mInListBean.get(position).getTitle());

        // With no creation time, the date view is cleared.
        if (mInListBean.get(position).getCreatTime() != null) {
            long time = mInListBean.get(position).getCreatTime().getTime();
            // The pattern gives a four-digit year and two-digit month and day joined by dots, then
            // two spaces, then 24-hour hours and minutes.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd  HH:mm");
            String sd = formatter.format(time);
            holder.mtextName1.setText(sd);
        } else {
            holder.mtextName1.setText("");
        }

        // When tapped, the listener reads the item at the position captured at bind time. The
        // bundle carries a fixed Chinese page title and the information id, which concatenation
        // with an empty string turns into text.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title","资讯详情");
                bundle.putString("infoId",""+mInListBean.get(position).getInformationId());
                ActivityUtils.skipActivity(MessageDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which covers initData being given null.
        return mInListBean == null ? 0 : mInListBean.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mimageView;
        TextView mtextName;
        TextView mtextName1;

        public ViewHolder(View view) {
            super(view);
            mimageView = view.findViewById(R.id.image);
            mtextName = view.findViewById(R.id.title);
            mtextName1 = view.findViewById(R.id.date);

        }
    }
}

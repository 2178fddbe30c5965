/*
 * Fills message rows for the CommonRecyclerAdapter base, which keeps the list and calls the hooks
 * overridden here. setAdapterLayout names the row layout, setShowData writes one bean into the
 * row's image, title and date views, and setListener adds nothing.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.mvp.model.entity.message.MessageTypeBean;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonViewHolder;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;

public class MessageListRecyclerAdapter extends CommonRecyclerAdapter<MessageTypeBean.MessageContent> {
    private Context context;

    public MessageListRecyclerAdapter(Context context) {
        super(context);
        this.context = context;

    }

    /**
     * Left empty, so this adapter attaches no click handling to its rows.
     */
    @Override
    protected void setListener(CommonViewHolder holder) {

    }

    @Override
    protected void setShowData(CommonViewHolder holder, MessageTypeBean.MessageContent bean) {
        ImageView pic = (ImageView) holder.getView(R.id.image);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView date = (TextView) holder.getView(R.id.date);
        // The image address is the media host setting plus the cover path. The placeholder covers both
        // loading and failure.
        Glide.with(context).load(BaseAppliction.getMediaHost() + bean.getCoverimg())
                .placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(pic);
        title.setText(bean.getTitle());

        // This pattern puts a single space between date and time, where MessageAdapter's pattern
        // uses two, so the two lists show their times slightly differently.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String sd = formatter.format(bean.getCreatTime().getTime());
        date.setText(sd);
    }

    @Override
    protected int setAdapterLayout() {
        return R.layout.message_list_item;
    }
}

/*
 * Fills appointment rows for beauticians: each shows a photo loaded by Glide into a circular
 * image, the name, a service count and a fixed "预约" button label. The list starts empty, so the
 * adapter can be attached before data arrives. initData replaces the list with the caller's list
 * and addData appends to the current one, and both redraw every row.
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
import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomePageAppointmentBeauticianAdapter extends RecyclerView.Adapter<HomePageAppointmentBeauticianAdapter.BaseHomePageAppointmentBeauticianAdapterViewHolder> {

    private Context context;
    /**
     * Empty by default so getItemCount is zero before initData; after initData it is the list
     * passed in, not a copy, so addData grows the caller's list too.
     */
    private List<BeauticianBean> beauticianBean;

    public HomePageAppointmentBeauticianAdapter(Context context) {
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


    public class BaseHomePageAppointmentBeauticianAdapterViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView beautician_icon;
        private RatingBar ratingBar;
        private TextView more_beautician;
        private TextView tv_name, tv_count;

        public BaseHomePageAppointmentBeauticianAdapterViewHolder(View itemView) {
            super(itemView);
            beautician_icon = itemView.findViewById(R.id.beautician_icon);
            ratingBar = itemView.findViewById(R.id.ratingbar);
            more_beautician = itemView.findViewById(R.id.more_beautician);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_count = itemView.findViewById(R.id.tv_count);
        }
    }

    @Override
    public BaseHomePageAppointmentBeauticianAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Plain inflation with no data binding, so each view is found by id in the holder
        // constructor and filled by hand in onBindViewHolder.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_appointment_beautician_item, parent, false);
        return new BaseHomePageAppointmentBeauticianAdapterViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(BaseHomePageAppointmentBeauticianAdapterViewHolder holder, int position) {

        // The photo URL comes from getPhoto, and Glide replaces any earlier request on this
        // recycled icon.
        Glide.with(context).load(beauticianBean.get(position).getPhoto()).into(holder.beautician_icon);
        holder.more_beautician.setText("预约");
        holder.tv_name.setText(beauticianBean.get(position).getName());
        // Whatever getCount returns is converted to text by concatenation, so a count of 12 reads
        // "服务： 12次".
        holder.tv_count.setText("服务： " + beauticianBean.get(position).getCount() + "次");

    }

    @Override
    public int getItemCount() {
        return beauticianBean.size();
    }
}

/*
 * Builds product rows for the data-binding base adapter. setData loads the product image and shows
 * or hides the type label, and setListener makes the whole row open the product detail screen. The
 * remaining overrides give the row layout and the binding id 10.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.BaseAppliction;
import com.telredor.qinssmey.app.util.ActivityUtils;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;
import com.telredor.qinssmey.mvp.ui.activity.PersonalMallDetailActivity;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonDataBindingViewHolder;
import com.bumptech.glide.Glide;

public class PersonalMallListRVAdapter extends CommonDataBindingRecyclerAdapter<ProBean> {

    /**
     * Passed to Glide.with, which ties each image load to this context's lifecycle.
     */
    private Context context;

    public PersonalMallListRVAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void setListener(CommonDataBindingViewHolder holder, int postion, final ProBean proBean) {
        // Tapping anywhere on the row starts PersonalMallDetailActivity. The bundle carries the
        // bound product's id under the key "proid".
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("proid", proBean.getProId());
                ActivityUtils.skipActivity(PersonalMallDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void setData(CommonDataBindingViewHolder holder, int postion, ProBean proBean) {
        ImageView imageView = (ImageView) holder.getView(R.id.mall_list_image);
        // The image address is the media host setting plus the product image path. There is no error
        // image, only the loading placeholder.
        Glide.with(context)
                .load(BaseAppliction.getMediaHost() + proBean.getProImgUrl())
                .placeholder(R.mipmap.im_bg)
                .into(imageView);
        TextView textView = (TextView) holder.getView(R.id.protypename);
        // A null type name hides the label. A non-null name sets the text and makes the label
        // visible again.
        if (proBean.getProTypeName() == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(proBean.getProTypeName());
        }

    }

    @Override
    protected int setDataBindingResourceId() {
        return 10;
    }

    @Override
    protected int setRootViewId() {
        return R.layout.personal_mall_rv_item;
    }
}

/*
 * Shows a list of image path strings as ImageViews, parsing each path into a Uri only when its row
 * is bound. The adapter keeps the caller's list rather than a copy, so after changing that list
 * the caller must call a notify method.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telredor.qinssmey.R;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.VHolder> {
    List<String> list;
    private Context context;

    public PhotoAdapter(Context context,List<String> list) {
        this.list = list;
        this.context=context;
    }

    @Override
    public PhotoAdapter.VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_communtiy_new, parent, false);
        return new VHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.VHolder holder, int position) {
        String path = list.get(position);
        Uri mUri = Uri.parse(path);
        // setImageURI reads and decodes the image on the UI thread each time the row is bound,
        // with no caching between binds.
        holder.imageView.setImageURI(mUri);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    public class VHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        public VHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_des_photo);
        }
    }
}

/*
 * Binds a list of image addresses to ImageView cards built in code, loading each with Glide behind
 * a placeholder. initData swaps the list and refreshes every row, and the holder only wraps the
 * ImageView.
 */
package com.telredor.qinssmey.mvp.ui.widget.galleryview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telredor.qinssmey.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Image cards for the horizontal gallery. Each card is four fifths of the list's width, so the
 * neighbours show at the sides; the view is built in code.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private Context context;
    private List<String> urls = new ArrayList<>();

    public CardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given image addresses. The list is kept, not copied.
     */
    public void initData(List<String> urls) {
        // Null becomes an empty list, so getItemCount and onBindViewHolder always work on a
        // non-null list.
        this.urls = urls == null ? new ArrayList<String>() : urls;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Before the list is laid out its width is 0, so the card falls back to filling the
        // parent; a 1080px list gives 864px cards.
        int width = parent.getWidth() > 0 ? parent.getWidth() * 4 / 5 : ViewGroup.LayoutParams.MATCH_PARENT;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        // 4dp on each side keeps neighbouring cards apart.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                parent.getResources().getDisplayMetrics());
        params.setMargins(margin, 0, margin, 0);
        imageView.setLayoutParams(params);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder shows until the image arrives, and dontAnimate shows the loaded image
        // without a transition.
        Glide.with(context).load(urls.get(position)).placeholder(R.mipmap.placeholder).dontAnimate().into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(ImageView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}

/*
 * Row holder that caches child views by id in a SparseArray, so each id is searched in the layout
 * only once. It offers shortcuts that set text, a background resource or a click listener on a
 * child found through that cache.
 */
package com.telredor.qinssmey.mvp.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * SparseArray和HashMap之间的区别最大在于key，SparseArray中的key类型为int值,
 * 主要目的是替代HashMap<int, Super>节约内存,在android开发中，
 * 比HashMap更节约内存这一特性使其被许多人应用。
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * 这是布局文件的跟布局
     */
    private View rootView;
    /**
     * 哈希表, 用来存放View对象
     */
    private SparseArray<View> views;

    public CommonViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        views = new SparseArray<>();
    }

    public <T extends View> T getView(int resourceId) {
        View view = views.get(resourceId);
        if (view == null) {
            view = rootView.findViewById(resourceId);
            views.put(resourceId, view);
        }
        // The cast is unchecked, so calling setText on an id whose view is not a TextView throws
        // ClassCastException.
        return (T) view;
    }

    public View getRootView() {
        return rootView;
    }

    public void setText(int id, String text) {
        TextView view = getView(id);
        view.setText(text);
    }

    public void setImageResource(int id, int resourceid) {
        View view = getView(id);
        // The resource is applied as the view's background, not as an ImageView source, so any
        // View type works here.
        view.setBackgroundResource(resourceid);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        view.setOnClickListener(listener);
    }
}

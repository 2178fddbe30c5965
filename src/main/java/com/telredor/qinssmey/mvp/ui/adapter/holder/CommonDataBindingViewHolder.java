/*
 * Row holder for data-binding layouts that also caches findViewById results per view id in a
 * SparseArray. The constructor does not set the binding: callers attach it with setBinding after
 * inflating, and getBinding returns null until then.
 */
package com.telredor.qinssmey.mvp.ui.adapter.holder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class CommonDataBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder{
    /**
     * 这是布局文件的根视图
     */
    private View rootView;
    private T binding;


    /**
     * 哈希表, 用来存放View对象
     */
    private SparseArray<View> views;


    public CommonDataBindingViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        views = new SparseArray<>();
    }

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }


    public <T extends View> T getView(int resouceId) {
        View view = views.get(resouceId);
        // A lookup that finds no view stores null, so every later call for that id searches the
        // tree again.
        if (view == null) {
            view = rootView.findViewById(resouceId);
            views.put(resouceId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment.
        return (T) view;
    }
    public View getRootView() {
        return rootView;
    }


}

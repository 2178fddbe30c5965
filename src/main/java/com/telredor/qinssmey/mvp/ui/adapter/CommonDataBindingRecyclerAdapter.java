/*
 * Generic RecyclerView adapter for data-binding item layouts. The constructor asks the subclass
 * once for a layout id and a binding variable id. onCreateViewHolder inflates that layout through
 * DataBindingUtil and stores the binding in the holder. onBindViewHolder pushes each item into
 * that binding before handing it to the subclass hooks. Every row uses the same layout.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonDataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:公共的 使用dataBinding的adapter
 */
public abstract class CommonDataBindingRecyclerAdapter<T> extends RecyclerView
        .Adapter<CommonDataBindingViewHolder> {

    /**
     * Backing list, protected so subclasses can read it; setData replaces it and addData appends
     * to it.
     */
    protected List<T> datas;
    private Context context;
    private final static int NULL_ITEM = -1;
    private int dataBindingResourceId;
    private int rootViewId;

    //获取本次使用的布局资源id
    protected abstract int setRootViewId();

    //获取本次资源给布局中的哪个id赋值
    protected abstract int setDataBindingResourceId();

    //设置数据给item填充
    protected abstract void setData(CommonDataBindingViewHolder holder, int position, T data);

    //对item增加点击事件
    protected abstract void setListener(CommonDataBindingViewHolder holder, int position, T data);

    public CommonDataBindingRecyclerAdapter(Context context) {
        this(context, new ArrayList<T>());//默认传空
    }

    public CommonDataBindingRecyclerAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        // These abstract getters run inside the base constructor, before subclass field
        // initializers, so they should return constants rather than subclass fields.
        rootViewId = setRootViewId();
        dataBindingResourceId = setDataBindingResourceId();
    }

    //设置数据，刷新数据
    public void setData(List<T> lists) {
        this.datas = lists;
        notifyDataSetChanged();
    }

    //添加数据
    public void addData(List<T> lists) {
        // Appends to the current list in place, so the list given to the constructor or to setData
        // must be mutable.
        this.datas.addAll(lists);
        notifyDataSetChanged();
    }


    @Override
    public CommonDataBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), rootViewId, parent, false);
        CommonDataBindingViewHolder commonDataBindingViewHolder = new CommonDataBindingViewHolder<>(binding.getRoot());
        commonDataBindingViewHolder.setBinding(binding);
        return commonDataBindingViewHolder;
    }

    @Override
    public void onBindViewHolder(CommonDataBindingViewHolder holder, int position) {
        // Sets the item on the variable id from setDataBindingResourceId; executePendingBindings
        // applies it now instead of on the next frame, so the views are filled before the hooks
        // below run.
        holder.getBinding().setVariable(dataBindingResourceId, datas.get(position));
        holder.getBinding().executePendingBindings();//一定调用 立即刷新数据
        // The subclass hooks run after the binding, so they can override or add to what the
        // layout's expressions set.
        setData(holder, position, datas.get(position));
        setListener(holder, position, datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}

/*
 * Generic RecyclerView adapter for plain layouts. The constructor fetches one layout id from the
 * subclass, and every row is inflated from it into a CommonViewHolder. Filling and click handling
 * are delegated to setShowData and setListener. setData swaps the data and addData extends it,
 * each followed by a full refresh.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    private List<T> lists;
    private int rootViewId;
    private Context context;

    //获取本次使用的布局资源id
    protected abstract int setAdapterLayout();

    //设置数据给item填充
    protected abstract void setShowData(CommonViewHolder holder, T data);

    //对item增加点击事件
    protected abstract void setListener(CommonViewHolder holder);

    public CommonRecyclerAdapter(Context context) {
        this(context, new ArrayList<T>());//默认传空
    }

    public CommonRecyclerAdapter(Context context, List<T> lists) {
        this.context = context;
        // setAdapterLayout runs inside the base constructor, before subclass fields are
        // initialized, so it should return a constant.
        this.rootViewId = setAdapterLayout();
        this.lists = lists;
    }

    //设置数据，刷新数据
    public void setData(List<T> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    //添加数据
    public void addData(List<T> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommonViewHolder(LayoutInflater.from(context).inflate(rootViewId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        setShowData(holder, lists.get(position));
        // setListener receives neither position nor item, so listeners that need them must get
        // them another way, such as the holder's adapter position.
        setListener(holder);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so after setData(null) the list shows empty.
        return lists == null ? 0 : lists.size();
    }
}

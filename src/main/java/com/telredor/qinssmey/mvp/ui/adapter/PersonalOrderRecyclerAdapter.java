/*
 * Shows a list of OrderBean rows in a RecyclerView, with each row inflated from a data-binding
 * layout whose binding object travels with its holder. setData swaps in a new list and addData
 * appends a further page; both redraw every row through notifyDataSetChanged. onCreateViewHolder
 * attaches the binding to the holder, and onBindViewHolder later reads it back to push that row's
 * OrderBean into the layout.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.databinding.PersonalOrderRecyclerItemBinding;
import com.telredor.qinssmey.mvp.model.entity.personal.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalOrderRecyclerAdapter extends RecyclerView.Adapter<PersonalOrderRecyclerAdapter.ViewHolder> {
    private Context context;
    private List<OrderBean> lists;

    public PersonalOrderRecyclerAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }

    public void setData(List<OrderBean> lists) {
        // Keeps the caller's list itself, not a copy, so later addData calls append into that same
        // list; it must not be null, since getItemCount reads its size.
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addData(List<OrderBean> lists) {
        // If the list last given to setData is unmodifiable, addAll throws here.
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public PersonalOrderRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PersonalOrderRecyclerItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(
                        context), R.layout.personal_order_recycler_item, parent, false);
        PersonalOrderRecyclerAdapter.ViewHolder holder = new PersonalOrderRecyclerAdapter.ViewHolder(binding.getRoot());
         // onBindViewHolder reads holder.binding directly, so the binding has to be attached
         // before the holder is returned or binding a row throws NullPointerException.
         holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(PersonalOrderRecyclerAdapter.ViewHolder holder, int position) {
        // 14 is the generated binding variable id for the order item
        holder.binding.setVariable(14, lists.get(position));
        // Applies the new variable at once rather than on the next frame, so the row has its final
        // content when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private PersonalOrderRecyclerItemBinding binding;

        public PersonalOrderRecyclerItemBinding getBinding() {
            return binding;
        }

        public void setBinding(PersonalOrderRecyclerItemBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

/*
 * Displays money detail entries in a RecyclerView through data binding. setData replaces the list
 * with the caller's list, and addData appends to the current one; both force a full refresh.
 * onCreateViewHolder inflates the row binding and stores it in the holder, and onBindViewHolder
 * hands each entry to binding variable 12.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.databinding.PersonalMoneyRecyclerItemBinding;
import com.telredor.qinssmey.mvp.model.entity.personal.MoneyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalMoneyRecyclerAdapter extends RecyclerView.Adapter<PersonalMoneyRecyclerAdapter.ViewHoler> {

    private Context context;
    private List<MoneyDetailBean> lists;

    public PersonalMoneyRecyclerAdapter(Context context) {
        this.context = context;
        // Empty at start, so getItemCount returns 0 before setData is called.
        lists = new ArrayList<MoneyDetailBean>();
    }

    public void setData(List<MoneyDetailBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addData(List<MoneyDetailBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the adapter's context rather than the parent's.
        PersonalMoneyRecyclerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.personal_money_recycler_item, parent, false);
        ViewHoler holdler = new ViewHoler(binding.getRoot());
        // The binding is stored right after construction, before onBindViewHolder reads it.
        holdler.setBinding(binding);
        return holdler;
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, int position) {
        holder.binding.setVariable(12, lists.get(position));
        // executePendingBindings applies the new values now instead of on the next frame, so a
        // reused row shows its new entry at once.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHoler extends RecyclerView.ViewHolder {
        private PersonalMoneyRecyclerItemBinding binding;

        public PersonalMoneyRecyclerItemBinding getBinding() {
            return binding;
        }

        public void setBinding(PersonalMoneyRecyclerItemBinding binding) {
            this.binding = binding;
        }

        public ViewHoler(View itemView) {
            super(itemView);
        }
    }

}

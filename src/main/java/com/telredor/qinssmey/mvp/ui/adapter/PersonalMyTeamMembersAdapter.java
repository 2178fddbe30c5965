/*
 * Shows team members in a RecyclerView, one data-bound row per member. setData swaps in the
 * caller's list and addData appends to the current list, each with a full refresh. Each holder
 * gets its binding as soon as it is inflated, and binding a row sets the member on variable 23 and
 * applies it at once.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.databinding.PersonalMyteamRvItemBinding;
import com.telredor.qinssmey.mvp.model.entity.personal.TeamMembersBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalMyTeamMembersAdapter extends RecyclerView.Adapter<PersonalMyTeamMembersAdapter.ViewHolder> {

    private Context context;
    private List<TeamMembersBean> lists;

    public PersonalMyTeamMembersAdapter(Context context) {
        this.context = context;
        // Begins empty so the row count is 0 until data arrives. setData then keeps the caller's
        // list object, which addData grows.
        this.lists = new ArrayList<TeamMembersBean>();
    }

    public void setData(List<TeamMembersBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addData(List<TeamMembersBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the adapter's context, not the RecyclerView's.
        PersonalMyteamRvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.personal_myteam_rv_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(23, lists.get(position));
        // Applies the member immediately rather than on the next frame, so a recycled row does not
        // briefly show the previous member.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private PersonalMyteamRvItemBinding binding;

        public PersonalMyteamRvItemBinding getBinding() {
            return binding;
        }

        public void setBinding(PersonalMyteamRvItemBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

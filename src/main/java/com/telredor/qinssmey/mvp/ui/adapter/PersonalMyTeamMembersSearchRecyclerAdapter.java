/*
 * Shows team member search results in a RecyclerView, one data-bound row per member. setData
 * replaces the list with the caller's list and addData appends to the current one; each then
 * redraws the whole list. onCreateViewHolder inflates the search row layout and attaches its
 * binding to the holder. onBindViewHolder sets the member on variable 17 and applies it at once.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.databinding.PersonalMyteamSearchRecyclerItemBinding;
import com.telredor.qinssmey.mvp.model.entity.personal.TeamMembersBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalMyTeamMembersSearchRecyclerAdapter extends RecyclerView.Adapter<PersonalMyTeamMembersSearchRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<TeamMembersBean> lists;

    public PersonalMyTeamMembersSearchRecyclerAdapter(Context context) {
        this.context = context;
        // An empty list at first lets getItemCount return 0 before any search result is set.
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
        // Uses the adapter's own context for the inflater.
        PersonalMyteamSearchRecyclerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.personal_myteam_search_recycler_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // Stored before returning, so the binding is in place whenever onBindViewHolder uses it.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setVariable(17, lists.get(position));
        // Forces the bound values onto the views now, so a recycled row shows its new member when
        // it is laid out.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private PersonalMyteamSearchRecyclerItemBinding binding;

        public PersonalMyteamSearchRecyclerItemBinding getBinding() {
            return binding;
        }

        public void setBinding(PersonalMyteamSearchRecyclerItemBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}

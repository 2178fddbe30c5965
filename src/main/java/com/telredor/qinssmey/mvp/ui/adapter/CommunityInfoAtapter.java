/*
 * Shows a fixed five rows of item_activity_community, inflated but never filled with data.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telredor.qinssmey.R;

public class CommunityInfoAtapter extends RecyclerView.Adapter<CommunityInfoAtapter.VHolder> {

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_community, parent, false);
        return new VHolder(view);
    }

    /**
     * Binding does nothing, so each row stays as it was inflated.
     */
    @Override
    public void onBindViewHolder(VHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * The holder keeps no view references; it only wraps the inflated row.
     */
    public class VHolder extends RecyclerView.ViewHolder{

        public VHolder(View itemView) {
            super(itemView);
        }
    }
}

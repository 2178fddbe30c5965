/*
 * Builds the day cells of a sign-in calendar, where each label in items becomes a circle with text
 * that is filled when the day is in signDay and recoloured when it is today. The constructor
 * precomputes two Boolean lists parallel to items. onBindViewHolder reads those lists by position,
 * so both must stay the same length as items.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telredor.qinssmey.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 适用于日期的添加
 */
public class PersonalSignAdapter extends RecyclerView.Adapter<PersonalSignAdapter.BaseRecyclerViewAdapterViewHolder> {
    //itmes  为放日期的集合
    private List<String> items;
    //记录日期是否有签到
    private List<Boolean> mark = new ArrayList<>();
    //记录今天日期
    private List<Boolean> toDay = new ArrayList<>();
    private Context context;
    //构造函数
    //传入当月天数
    public PersonalSignAdapter(Context context, List<String> items, int today, List<Integer> signDay) {
        this.context = context;
        this.items = items;
        // today counts from 1. With today = 5, only position 4 gets true, and a value of 0 or
        // above items.size() marks no cell.
        for (int i = 0; i < items.size(); i++) {
            mark.add(false);
            if (today == i+1) {
                toDay.add(true);
            } else {
                toDay.add(false);
            }
        }
        for (int i = 0; i < signDay.size(); i++) {
            // Each signDay value is used directly as a position, so 0 fills the first cell. A
            // value below 0 or at least items.size() throws IndexOutOfBoundsException, and a
            // duplicate just sets true again.
            mark.set(signDay.get(i), true);
        }
    }

    @Override
    public BaseRecyclerViewAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.personal_sign_item, parent, false);
        return new BaseRecyclerViewAdapterViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewAdapterViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        // Restores the drawable and text colours captured when the holder was created, because a
        // recycled holder may still carry the fill and colour of an earlier cell.
        holder.circleImageView.setImageDrawable(holder.defaultDrawable);
        holder.textView.setTextColor(holder.defaultTextColors);
        if (mark.get(position) == true) {
            holder.circleImageView.setImageResource(R.color.colorPrimary);
            holder.textView.setTextColor( context.getResources().getColor(R.color.white));

        }
        if (toDay.get(position) == true) {
            // This check runs after the signed check, so a day that is both signed and today ends
            // with the VI colour instead of white.
            holder.textView.setTextColor(context.getResources().getColor(R.color.VI));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BaseRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textView;
        private CircleImageView circleImageView;
        private ColorStateList defaultTextColors;
        private Drawable defaultDrawable;
        public BaseRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.sign_item_text);
            circleImageView = itemView.findViewById(R.id.sign_item_CircleImageView);
            defaultTextColors = textView.getTextColors();
            defaultDrawable = circleImageView.getDrawable();
        }

        @Override
        public void onClick(View v) {
        }
    }
}

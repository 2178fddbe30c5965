/*
 * Shows a vertical list of order rows from a fixed list of four strings. The adapter inflates
 * personal_order_item for each row and binds nothing, so every row looks the same. getInstance is
 * the factory that passes a name through the arguments bundle.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.ui.adapter.CommonRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonViewHolder;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PersonalMyOrderFragment extends BaseFragment{


	/**
	 * Left empty because no listeners are registered, either in setListeners or in the adapter.
	 */
	@Override
	public void onClick(View v) {

	}

	private PullableRecyclerView recyclerView;
	private CommonRecyclerAdapter<String> adapter;
	private List<String> contents;


	public static PersonalMyOrderFragment getInstance(String name){
		PersonalMyOrderFragment fragment = new PersonalMyOrderFragment();
		Bundle bundle = new Bundle();
		// Kept in the arguments bundle under "name" so it survives the system recreating the
		// fragment.
		bundle.putString("name",name);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int setContentLayout() {
		return R.layout.fragment_personal_my_order;
	}

	@Override
	protected void findViews() {
		recyclerView = baseView.findViewById(R.id.personal_order_recyclerview);
	}

	@Override
	protected void init() {
		contents = new ArrayList<>();
		contents.add("1");
		contents.add("1");
		contents.add("1");
		contents.add("1");
		// Because setShowData is empty, the list contents decide only the row count, which is four
		// here.
		adapter = new CommonRecyclerAdapter<String>(getContext(),contents){
			@Override
			protected void setListener(CommonViewHolder holder) {

			}

			@Override
			protected void setShowData(CommonViewHolder holder, String s) {

			}

			@Override
			protected int setAdapterLayout() {
				return R.layout.personal_order_item;
			}
		};
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
	}

	@Override
	protected void setListeners() {

	}
}

/*
 * Shows a single money detail row in a vertical list. init creates the
 * PersonalMoneyRecyclerAdapter with no data, attaches it, and only then hands it the list through
 * setData.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.MoneyDetailBean;
import com.telredor.qinssmey.mvp.ui.adapter.PersonalMoneyRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PersonalSellMoneyFragment extends BaseFragment {

	/**
	 * Argument keys written by newInstance; nothing in this class reads them back.
	 */
	private static final String ARG_PARAM1 = "param1";

	private static final String ARG_PARAM2 = "param2";
	private RecyclerView recyclerView;
	private PersonalMoneyRecyclerAdapter adapter;
	private List<MoneyDetailBean> lists;


	public static PersonalSellMoneyFragment newInstance(String param1, String param2) {
		PersonalSellMoneyFragment fragment = new PersonalSellMoneyFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void setListeners() {

	}

	@Override
	protected int setContentLayout() {
		return R.layout.fragment_personal_sell_money;
	}

	@Override
	protected void findViews() {
		recyclerView = baseView.findViewById(R.id.recyclerView);
	}

	@Override
	protected void init() {
		// The adapter is built from the context alone; its rows come later from setData.
		adapter = new PersonalMoneyRecyclerAdapter(getContext());
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		lists = new ArrayList<>();
		// One fixed entry, so the list passed to the adapter holds a single item.
		lists.add(new MoneyDetailBean("546546521", "2017-5-9", "322.00"));
		adapter.setData(lists);
	}



}

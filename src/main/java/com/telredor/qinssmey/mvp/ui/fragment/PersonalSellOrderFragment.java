/*
 * Shows sales orders in a PullableRecyclerView, filled with one fixed OrderBean. init builds the
 * list, creates the PersonalOrderRecyclerAdapter, attaches it with a vertical LinearLayoutManager
 * and passes the list through setData. newInstance only stores two argument strings that this
 * class does not read.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.OrderBean;
import com.telredor.qinssmey.mvp.ui.adapter.PersonalOrderRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.widget.pullableview.PullableRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的销售订单
 *
 *
 */
public class PersonalSellOrderFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    private static final String ARG_PARAM2 = "param2";

    /**
     * Null until findViews looks it up by the recyclerView id, so init must run after findViews.
     */
    private PullableRecyclerView recyclerView;
    private PersonalOrderRecyclerAdapter adapter;

    private List<OrderBean> lists;

    public static PersonalSellOrderFragment newInstance(String param1, String param2) {
        PersonalSellOrderFragment fragment = new PersonalSellOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int setContentLayout() {
        return R.layout.fragment_personal_sell_order;
    }

    @Override
    protected void findViews() {
        recyclerView = baseView.findViewById(R.id.recyclerView);
    }

    @Override
    protected void init() {
        lists = new ArrayList<>();
        // The first argument is a drawable resource id, the launcher icon; the remaining six
        // values are fixed strings.
        lists.add(new OrderBean(R.mipmap.ic_launcher,"55646546","a按时到发尾","2017-2-8","300.00","\u5676\u5565\u5730\u65b9","15.00"));

        adapter = new PersonalOrderRecyclerAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setData(lists);
    }

    /**
     * Empty because setListeners registers nothing for this fragment to receive.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void setListeners() {

    }

}

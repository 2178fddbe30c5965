/*
 * Lists collected goods in a RecyclerView built from five StoreBean entries that are constructed
 * locally with the same values. Tapping a row opens a bottom popup offering share and cancel.
 * Share closes that popup and opens a second share popup anchored to the tapped view. All taps, on
 * rows and on popup buttons, go through the fragment's onClick.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.StoreBean;
import com.telredor.qinssmey.mvp.ui.adapter.CommonRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonViewHolder;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;

import java.util.ArrayList;
import java.util.List;

public class PersonalMyCollectCommodityFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private List<StoreBean> lists;
    private CommonRecyclerAdapter adapter;
    private PopupWindowCustom popupWindowCustom;
    private Button cancle;
    private LinearLayout share;
    private View view;
    private View shareView;
    private PopupWindowCustom popupWindowShare;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_perdonal_my_collect_commodity;
    }

    @Override
    protected void findViews() {
        recyclerView = baseView.findViewById(R.id.personal_my_collect_commodity_recyclerview);
        // Both popup layouts are inflated without a parent so they can serve as popup content;
        // cancle and share are looked up in the first layout, not in shareView.
        view = View.inflate(getContext(), R.layout.popupwindow_personal_apply, null);
        shareView = View.inflate(getContext(), R.layout.popupwindow_personal_share, null);
        cancle = view.findViewById(R.id.cancel);
        share = view.findViewById(R.id.share);

    }

    @Override
    protected void init() {
        popupWindowCustom = new PopupWindowCustom(getActivity(), view, true, false);
        popupWindowShare = new PopupWindowCustom(getActivity(), shareView, true, false);
        lists = new ArrayList<>();
        lists.add(new StoreBean("adfaf", "asdfas", 5, "555", "4125"));
        lists.add(new StoreBean("adfaf", "asdfas", 5, "555", "4125"));
        lists.add(new StoreBean("adfaf", "asdfas", 5, "555", "4125"));
        lists.add(new StoreBean("adfaf", "asdfas", 5, "555", "4125"));
        lists.add(new StoreBean("adfaf", "asdfas", 5, "555", "4125"));
        // The anonymous adapter binds no row data; its setListener routes taps on each row's
        // collect_commodity_item to this fragment's onClick.
        adapter = new CommonRecyclerAdapter<StoreBean>(getContext(), lists) {
            @Override
            protected void setListener(CommonViewHolder holder) {
                LinearLayout ll = (LinearLayout) holder.getView(R.id.collect_commodity_item);
                ll.setOnClickListener(PersonalMyCollectCommodityFragment.this);
            }

            @Override
            protected void setShowData(CommonViewHolder holder, StoreBean storeBean) {

            }


            @Override
            protected int setAdapterLayout() {
                return R.layout.personal_my_collect_commodity_recyclerview_item;
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void setListeners() {
        //设置监听，否则按钮无反应
        cancle.setOnClickListener(this);
        // The popup buttons need these listeners because their views come from the inflated popup
        // layout, not from the fragment's own view.
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect_commodity_item:
                //收藏商品列表项
                popupWindowCustom.show_BOTTOM(v);
                break;
            case R.id.share:
                // The first popup is dismissed before the share popup appears, so only one of the
                // two is showing at a time.
                popupWindowCustom.dismiss();
                //设置下popopwindow分享的对话框
                popupWindowShare.show_BOTTOM(v);
                break;
            case R.id.cancel:
                popupWindowCustom.dismiss();
                break;
            default:
                break;
        }
    }
}

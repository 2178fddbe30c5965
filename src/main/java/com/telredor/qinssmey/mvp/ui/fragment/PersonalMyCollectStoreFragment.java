/*
 * Shows a list of stores in a RecyclerView and drives two bottom popups from clicks. findViews
 * looks up the list and inflates both popup layouts. init wraps those inflated views in
 * PopupWindowCustom instances and fills the adapter, and setListeners wires the action popup's
 * buttons, so findViews has to run before init and setListeners. Every click, whether from a row
 * or a popup button, lands in the fragment's single onClick, which picks the action by view id.
 */
package com.telredor.qinssmey.mvp.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.StoreBean;
import com.telredor.qinssmey.mvp.ui.adapter.CommonDataBindingRecyclerAdapter;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonDataBindingViewHolder;
import com.telredor.qinssmey.mvp.ui.common.BaseFragment;
import com.telredor.qinssmey.mvp.ui.util.SetStartUtil;
import com.telredor.qinssmey.mvp.ui.widget.PopupWindowCustom;

import java.util.ArrayList;
import java.util.List;

public class PersonalMyCollectStoreFragment extends BaseFragment {

	private RecyclerView recyclerView;
	/**
	 * Anonymous subclass built in init; it binds each StoreBean through data binding and adds the
	 * rating bar and the row click by hand.
	 */
	private CommonDataBindingRecyclerAdapter<StoreBean> adapter;

	private List<StoreBean> stores;

	/**
	 * Action popup holding the cancel and share buttons; popupWindowShare is opened from its share
	 * button.
	 */
	private PopupWindowCustom popupWindowCustom;
	private PopupWindowCustom popupWindowShare;
	private View view;
	private Button cancle;
	private LinearLayout share;
	private View shareView;

	@Override
	protected int setContentLayout() {
		return R.layout.fragment_personal_my_collect_store;
	}

	@Override
	protected void findViews() {
		recyclerView = baseView.findViewById(R.id.personal_my_collect_store_recyclerview);
		// Inflated with a null parent because the view is shown inside a popup, not attached to
		// the fragment layout.
		view = View.inflate(getContext(), R.layout.popupwindow_personal_apply, null);
		cancle = view.findViewById(R.id.cancel);
		share = view.findViewById(R.id.share);
		shareView = View.inflate(getContext(), R.layout.popupwindow_personal_share, null);

	}

	@Override
	protected void init() {
		popupWindowShare = new PopupWindowCustom(getActivity(), shareView, true, false);
		popupWindowCustom = new PopupWindowCustom(getActivity(), view, true, false);
		// Five identical StoreBean entries, so the list always holds five rows with the same
		// values.
		stores = new ArrayList<>();
		stores.add(new StoreBean("哈哈","m没地址",4,"22","5"));
		stores.add(new StoreBean("哈哈","m没地址",4,"22","5"));
		stores.add(new StoreBean("哈哈","m没地址",4,"22","5"));
		stores.add(new StoreBean("哈哈","m没地址",4,"22","5"));
		stores.add(new StoreBean("哈哈","m没地址",4,"22","5"));
		adapter = new CommonDataBindingRecyclerAdapter<StoreBean>(getActivity(), stores) {
			@Override
			protected void setListener(CommonDataBindingViewHolder holder, final int postion, final StoreBean storeBean) {
				// Each row registers the fragment itself, so onClick cannot tell rows apart and
				// opens the same action popup for any row.
				LinearLayout ll = (LinearLayout) holder.getView(R.id.linearlayout);
				ll.setOnClickListener(PersonalMyCollectStoreFragment.this);

			}

			@Override
			protected void setData(CommonDataBindingViewHolder holder, int postion, StoreBean storeBean) {
				LinearLayout start = (LinearLayout) holder.getView(R.id.start_bar);
				// Fills the start_bar layout from the bean's getStartnumber value through
				// SetStartUtil.
				SetStartUtil.setStartnumber(start,storeBean.getStartnumber());
			}

			@Override
			protected int setDataBindingResourceId() {
				// data binding variable id of the item layout
				return 20;
			}

			@Override
			protected int setRootViewId() {
				return R.layout.personal_my_collect_store_item;
			}
		};
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
	}
	@Override
	protected void setListeners() {
		cancle.setOnClickListener(this);
		share.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.linearlayout:
				popupWindowCustom.show_BOTTOM(v);
				break;
			case R.id.share:
				// The action popup is closed before the share popup opens, so only one of the two
				// is on screen at a time.
				popupWindowCustom.dismiss();
				popupWindowShare.show_BOTTOM(v);
				break;
			case R.id.cancel:
				popupWindowCustom.dismiss();
				break;
		}

	}
}

/*
 * Shows the user's addresses as data-bound rows with a default-address checkbox and, in manage
 * mode, edit and delete controls. Taps reach the hosting Activity through the AddressSet interface
 * only when it implements it, and do nothing otherwise. Binding ticks the checkbox of the row
 * whose isdefault is "1" and records that row's index. The checkbox listener uses that index to
 * move the default flag between rows. When canManage is false, tapping a row chooses that address
 * instead.
 */
package com.telredor.qinssmey.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.app.constant.StateConstant;
import com.telredor.qinssmey.app.util.ToastUtlis;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;
import com.telredor.qinssmey.mvp.ui.adapter.holder.CommonDataBindingViewHolder;

import java.util.List;

public class PersonalAddressRecyclerAdapter extends
        CommonDataBindingRecyclerAdapter<AddressBean> {
    /**
     * Index of the row last seen as the default address. Each new list clears it, and it is set
     * again when a default row is bound or the checkbox picks one.
     */
    private Integer oldDefaultAddressCount;
    private Activity context;
    /**
     * True shows each row's bottom controls. False leaves them as the layout has them and makes
     * the whole row tappable for choosing.
     */
    private boolean canManage;

    public PersonalAddressRecyclerAdapter(Activity context, boolean canManage) {
        super(context);
        this.context = context;
        this.canManage = canManage;
    }

    /**
     * Leaves context null and canManage false, so each instanceof AddressSet check fails and no
     * callback is made.
     */
    PersonalAddressRecyclerAdapter(Activity context, List<AddressBean> list) {
        super(context, list);
    }

    @Override
    public void setData(List<AddressBean> lists) {
        // An index from the previous list may lie past the end of this one.
        oldDefaultAddressCount = null;
        super.setData(lists);
    }

    /*
        重写onBindViewHolder 控制控件显示
     */
    @Override
    public void onBindViewHolder(CommonDataBindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(canManage){
            holder.getView(R.id.bottom).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener(CommonDataBindingViewHolder holder, final int postion, final AddressBean addressBean) {

        // 默认地址的选择
        final CheckBox cb = (CheckBox) holder.getView(R.id.default_adress_cb);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the click, so true means the user just ticked this
                // row.
                if (cb.isChecked()) {
                    // Without the connection flag the tick is undone at once, so the default does
                    // not change.
                    if (StateConstant.NetWork_Connect) {
                        // With a known index only that row is cleared; otherwise every row is
                        // reset. Example: default at 2, user ticks 0, so row 2 becomes "0", row 0
                        // becomes "1" and the index becomes 0.
                        if (oldDefaultAddressCount != null) {
                            datas.get(oldDefaultAddressCount).setIsdefault("0");
                        } else {
                            for (int i = 0; i < datas.size(); i++) {
                                datas.get(i).setIsdefault("0");
                            }
                        }
                        datas.get(postion).setIsdefault("1");
                        // Redraws every row so the previous default's checkbox shows unticked.
                        notifyDataSetChanged();
                        if (context instanceof AddressSet) {
                            ((AddressSet) context).setDefaultAddress(postion);
                        }
                        oldDefaultAddressCount = postion;
                    } else {
                        cb.setChecked(false);
                    }
                } else {
                    // Unticking the current default is refused: the box is ticked again and a
                    // toast says a default address must be chosen.
                    cb.setChecked(true);
                    ToastUtlis.ToastShow_Short(context, "必须选择一个默认地址");
                }
            }
        });

        // 地址编辑
        LinearLayout editAdressLl = (LinearLayout) holder.getView(R.id.adress_manage_edit);
        editAdressLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof AddressSet) {
                    ((AddressSet) context).editAddress(postion);
                }
            }
        });

        // 地址删除
        LinearLayout deleteAdressLl = (LinearLayout) holder.getView(R.id.adress_manage_delete);
        deleteAdressLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof AddressSet) {
                    ((AddressSet) context).deleteAddress(postion);
                }
            }
        });

        // 选择地址
        if(!canManage){
            RelativeLayout manageRl = (RelativeLayout) holder.getView(R.id.address_Rl);
            manageRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof AddressSet) {
                        ((AddressSet) context).choiceAddress(addressBean);
                    }
                }
            });
        }

    }

    @Override
    protected void setData(CommonDataBindingViewHolder holder, int postion, AddressBean addressBean) {
        CheckBox checkBox = (CheckBox) holder.getView(R.id.default_adress_cb);
        // equals is called on the stored flag, so each bean's isdefault must be non-null here.
        if (addressBean.getIsdefault().equals("1")) {
            checkBox.setChecked(true);
            // Binding keeps the index in step with the screen, so it is filled in again after
            // setData clears it.
            oldDefaultAddressCount = postion;
        } else checkBox.setChecked(false);
    }


    @Override
    protected int setDataBindingResourceId() {
        return 2;
    }

    @Override
    protected int setRootViewId() {
        return R.layout.personal_adress_item;
    }


    /*
        回掉方法在 context实现
     */
    public interface AddressSet {
        void setDefaultAddress(int position);

        void deleteAddress(int position);

        void editAddress(int position);

        void choiceAddress(AddressBean address);
    }
}

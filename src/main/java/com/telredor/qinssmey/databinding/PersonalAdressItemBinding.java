/*
 * Holds the views of one address list item and fills three of its text views from an AddressBean.
 * A caller passes the bean to setAddressBean, or to setVariable with id 2. That setter stores the
 * bean, sets dirty bit 1 and requests a rebind. Later, executeBindings reads and clears the dirty
 * bits under the object's lock. If bit 1 or 2 was set, it writes the consignee, the phone, and the
 * area joined to the details. The static inflate and bind methods create the instance after
 * checking the root view's layout tag, and views the bean does not fill, such as the checkbox and
 * the delete and edit rows, are only exposed as public fields.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;

public class PersonalAdressItemBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view reached only by id to its slot in the bindings array; slots 0 to 3 are
        // not listed and are the root and the three text views the constructor reads and untags.
        sViewsWithIds.put(R.id.address_Rl, 4);
        sViewsWithIds.put(R.id.top_rl, 5);
        sViewsWithIds.put(R.id.line_top, 6);
        sViewsWithIds.put(R.id.line_bottom, 7);
        sViewsWithIds.put(R.id.bottom, 8);
        sViewsWithIds.put(R.id.default_adress_cb, 9);
        sViewsWithIds.put(R.id.adress_manage_delete, 10);
        sViewsWithIds.put(R.id.adress_manage_edit, 11);
    }

    public final RelativeLayout addressRl;
    public final TextView adressManageAdress;
    public final LinearLayout adressManageDelete;
    public final LinearLayout adressManageEdit;
    public final TextView adressManageName;
    public final TextView adressManagePhone;
    public final RelativeLayout bottom;
    public final CheckBox defaultAdressCb;
    public final View lineBottom;
    public final View lineTop;
    private AddressBean mAddressBean;
    private final CardView mboundView0;
    /**
     * Bit 1 (value 1) marks a new AddressBean and bit 2 (value 2) a full invalidation; the initial
     * -1 has every bit set, so a pass is pending from the start.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout topRl;

    public PersonalAdressItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 12 views into an array indexed by slot, so each cast below relies on the slot
        // numbers and the layout agreeing.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addressRl = (RelativeLayout) bindings[4];
        this.adressManageAdress = (TextView) bindings[3];
        // The lookup tag is cleared once the view is captured, as for every slot 0 to 3 view.
        this.adressManageAdress.setTag(null);
        this.adressManageDelete = (LinearLayout) bindings[10];
        this.adressManageEdit = (LinearLayout) bindings[11];
        this.adressManageName = (TextView) bindings[1];
        this.adressManageName.setTag(null);
        this.adressManagePhone = (TextView) bindings[2];
        this.adressManagePhone.setTag(null);
        this.bottom = (RelativeLayout) bindings[8];
        this.defaultAdressCb = (CheckBox) bindings[9];
        this.lineBottom = (View) bindings[7];
        this.lineTop = (View) bindings[6];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.topRl = (RelativeLayout) bindings[5];
        // Tags the root with this binding, then invalidateAll schedules the first executeBindings
        // so the views are written even if no bean is ever set.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bit 1; executeBindings tests mask 3,
            // so bit 2 forces the same full rewrite.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 2 is handled; any other id returns false without touching state, and a
            // non-AddressBean passed with id 2 fails the cast.
            case 2:
                setAddressBean((AddressBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAddressBean(AddressBean AddressBean) {
        // Null is accepted; executeBindings then writes null to the name and phone views.
        this.mAddressBean = AddressBean;
        synchronized (this) {
            // Example: with flags at 0 after a pass, this yields 1, and 1 & 3 is nonzero, so the
            // next executeBindings rewrites all three text views.
            this.mDirtyFlags |= 1;
        }
        // Listeners are notified under the same id that setVariable accepts, then the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public AddressBean getAddressBean() {
        return this.mAddressBean;
    }

    /**
     * No observable fields are tracked, so edits inside the AddressBean never trigger a rebind;
     * setAddressBean must be called again to show them.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshots and resets the flags under the lock, so a set arriving during this pass
            // marks a fresh pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        AddressBean AddressBean = this.mAddressBean;
        String detailsaddressAddres = null;
        String phoneAddressBean = null;
        String areaAddressBean = null;
        String consigneeAddressBean = null;
        String areaAddressBeanDetai = null;
        // Mask 3 covers both the new-bean bit and the invalidate bit.
        if ((dirtyFlags & 3) != 0) {
            if (AddressBean != null) {
                detailsaddressAddres = AddressBean.getDetailsaddress();
                phoneAddressBean = AddressBean.getPhone();
                areaAddressBean = AddressBean.getArea();
                consigneeAddressBean = AddressBean.getConsignee();
            }
            // Area and details are joined with no separator; area "A" and details "B" give "AB".
            areaAddressBeanDetai = areaAddressBean + detailsaddressAddres;
        }
        // Values are computed first and written to the views only afterwards, under the same mask.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.adressManageAdress, areaAddressBeanDetai);
            TextViewBindingAdapter.setText(this.adressManageName, consigneeAddressBean);
            TextViewBindingAdapter.setText(this.adressManagePhone, phoneAddressBean);
        }
    }

    public static PersonalAdressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalAdressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for personal_adress_item and attaches it to root only
        // when attachToRoot is true.
        return (PersonalAdressItemBinding) DataBindingUtil.inflate(inflater, R.layout.personal_adress_item, root, attachToRoot, bindingComponent);
    }

    public static PersonalAdressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalAdressItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then hands the view to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.personal_adress_item, null, false), bindingComponent);
    }

    public static PersonalAdressItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalAdressItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag, null included, throws
        // RuntimeException.
        if ("layout/personal_adress_item_0".equals(view.getTag())) {
            return new PersonalAdressItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

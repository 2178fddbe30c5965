/*
 * Holds the views of one personal_order_recycler_item row and copies an OrderBean into them. Every
 * inflate and bind overload reaches the constructor, which maps ten slots, clears the tags of the
 * bound views and calls invalidateAll to schedule a first pass. setOrderbean stores the bean and
 * raises dirty bit 0x1. executeBindings takes and clears the flags under the lock and, when either
 * bit is set, reads seven bean fields, writing six as text and one as an image resource. Changes
 * made inside the bean show only after setOrderbean or invalidateAll runs again.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.OrderBean;

/**
 * Data binding for the personal_order_recycler_item layout. Like the sell-order row it binds one
 * OrderBean to six TextViews, and also shows the bean's icon (a drawable resource id) in the
 * ImageView inside the icon container.
 */
public class PersonalOrderRecyclerItemBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expression come after the bound views, so icon
        // takes slot 8 and number takes slot 9.
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.number, 9);
    }
    // views
    public final LinearLayout icon;
    /**
     * The root is private, so callers reach it through getRoot.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * This is the only bound ImageView, and its picture comes from OrderBean.getIcon.
     */
    private final ImageView mboundView7;
    /**
     * This view is public like icon, but executeBindings never writes to it.
     */
    public final LinearLayout number;
    // variables
    private OrderBean mOrderbean;

    public PersonalOrderRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Passing zero local observables means onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0, the bound views at 1–7 and the id-only views at 8–9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The id-only views keep their tags, since only slots 0 to 7 are cleared below.
        this.icon = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the lookup tag once the field holds the view frees getTag for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.number = (LinearLayout) bindings[9];
        setRootTag(root);
        // This replaces the all-ones start value with 0x2, so the first pass writes every bound
        // view even with no bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting is enough, because 0x2 alone makes every view rebind and a pending 0x1
            // need not be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setter and executeBindings use to
            // write them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 14 is the variable id for orderbean.
            case 14 :
                setOrderbean((OrderBean) variable);
                break;
            default:
                // Any other id is left alone, and returning false tells the caller it was not
                // handled.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderbean(OrderBean Orderbean) {
        // The bean is stored before the flag is raised under the lock, so a pass that sees bit 0x1
        // reads this bean.
        this.mOrderbean = Orderbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that variable id 14 changed.
        notifyPropertyChanged(14);
        // This only schedules a pass, and the views change when executeBindings runs.
        super.requestRebind();
    }
    public OrderBean getOrderbean() {
        return mOrderbean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since no observable fields were registered with super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter call during this pass
            // leaves a new flag, which schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String orderbeanMoney = null;
        java.lang.String orderbeanName = null;
        java.lang.String orderbeanType = null;
        java.lang.String orderbeanMeicoin = null;
        // The bean is read once, so all seven getters use the same bean even if setOrderbean runs
        // meanwhile.
        OrderBean orderbean = mOrderbean;
        java.lang.String orderbeanNumber = null;
        java.lang.String orderbeanTime = null;
        // The value stays 0 when the bean is null, which later clears the image.
        int orderbeanIcon = 0;

        // Mask 0x3 matches a new bean (0x1) or a full rebind (0x2), and both read every field.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and the icon stays 0, so the row is
                // blanked.
                if (orderbean != null) {
                    // read orderbean.money
                    orderbeanMoney = orderbean.getMoney();
                    // read orderbean.name
                    orderbeanName = orderbean.getName();
                    // read orderbean.type
                    orderbeanType = orderbean.getType();
                    // read orderbean.meicoin
                    orderbeanMeicoin = orderbean.getMeicoin();
                    // read orderbean.number
                    orderbeanNumber = orderbean.getNumber();
                    // read orderbean.time
                    orderbeanTime = orderbean.getTime();
                    // read orderbean.icon
                    orderbeanIcon = orderbean.getIcon();
                }
        }
        // This uses the same mask as the read step, so reads and writes happen together or not at
        // all.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot order: 1 name, 2 number, 3 type, 4 time, 5 money, 6 meicoin, 7 icon.
            TextViewBindingAdapter.setText(this.mboundView1, orderbeanName);
            // Null values are written as well, so no text from an earlier bean remains.
            TextViewBindingAdapter.setText(this.mboundView2, orderbeanNumber);
            TextViewBindingAdapter.setText(this.mboundView3, orderbeanType);
            TextViewBindingAdapter.setText(this.mboundView4, orderbeanTime);
            TextViewBindingAdapter.setText(this.mboundView5, orderbeanMoney);
            TextViewBindingAdapter.setText(this.mboundView6, orderbeanMeicoin);
            // Resource id 0 means no icon.
            if (orderbeanIcon != 0) {
                // For example, a nonzero drawable id from getIcon is shown, while 0 takes the else
                // branch.
                this.mboundView7.setImageResource(orderbeanIcon);
            } else {
                // Clearing the drawable stops an earlier bean's icon from staying in the view.
                this.mboundView7.setImageDrawable(null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderbean
        flag 1 (0x2L): null
    flag mapping end*/

    public static PersonalOrderRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each overload without a component argument uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PersonalOrderRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, and attachToRoot controls
        // whether the row is added to root.
        return (PersonalOrderRecyclerItemBinding) DataBindingUtil.<PersonalOrderRecyclerItemBinding>inflate(inflater, R.layout.personal_order_recycler_item, root, attachToRoot, bindingComponent);
    }
    public static PersonalOrderRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PersonalOrderRecyclerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.personal_order_recycler_item, null, false), bindingComponent);
    }
    public static PersonalOrderRecyclerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PersonalOrderRecyclerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries that tag, so any other view throws with the tag it
        // found.
        if (!"layout/personal_order_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalOrderRecyclerItemBinding(bindingComponent, view);
    }
}

/*
 * Binds one recycler row layout to an OrderBean. The constructor maps the inflated view tree into
 * typed fields. setOrderbean and invalidateAll each set a bit in a synchronized dirty-flag long
 * and request a rebind. When the rebind runs, executeBindings reads and clears those flags, then
 * copies six string getters of the bean into six TextViews. The static inflate and bind factories
 * create instances, and bind first checks that the root view carries this layout's tag.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.OrderBean;

public class PersonalSellOrderRecyclerItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slots in the bindings array.
     * Slots 0 to 6 hold the root and the six bound TextViews, so icon takes slot 7 and number
     * takes slot 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.number, 8);
    }
    // views
    public final LinearLayout icon;
    /**
     * Root of the row. It gets no bound value and is kept only so its tag can be cleared in the
     * constructor.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final LinearLayout number;
    // variables
    private OrderBean mOrderbean;

    public PersonalSellOrderRecyclerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 9 slots because the highest index read below is 8 (number). A smaller
        // count would make the indexing below throw ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.icon = (LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag on each bound view is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.number = (LinearLayout) bindings[8];
        setRootTag(root);
        // invalidateAll raises flag 0x2, so the first executeBindings passes the 0x3 mask even
        // before any bean is set. All six views then receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which replaces the initial all-ones value. Bit 0x2 is
            // the one the flag mapping leaves unnamed, and it forces a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings copies the
            // flags and resets them to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 14 is accepted, the same id that setOrderbean passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. An object that is
        // not an OrderBean fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 14 :
                setOrderbean((OrderBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderbean(OrderBean Orderbean) {
        // The reference is stored first, and then bit 0x1 is raised under the lock, so the next
        // executeBindings reads this bean at its local copy.
        this.mOrderbean = Orderbean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public OrderBean getOrderbean() {
        return mOrderbean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor passes 0 to super. Changing values inside
        // the same OrderBean therefore never refreshes the views; only setOrderbean or
        // invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs during
        // binding sets a fresh bit, which triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderbeanMoney = null;
        java.lang.String orderbeanName = null;
        java.lang.String orderbeanType = null;
        java.lang.String orderbeanMeicoin = null;
        com.telredor.qinssmey.mvp.model.entity.personal.OrderBean orderbean = mOrderbean;
        java.lang.String orderbeanNumber = null;
        java.lang.String orderbeanTime = null;

        // The mask 0x3 covers both the bean bit and the full-rebind bit. After setOrderbean alone
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is read. After invalidateAll alone the
        // flags are 0x2, and 0x2 & 0x3 = 2, so it is read too.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all six strings stay null, so every TextView is set to null
                // text.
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
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fixed pairing is name to view 1, number to 2, type to 3, time to 4, money to 5
            // and meicoin to 6. Reordering the views in the layout means changing these lines
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderbeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderbeanNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderbeanType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderbeanTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderbeanMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderbeanMeicoin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderbean
        flag 1 (0x2L): null
    flag mapping end*/

    public static PersonalSellOrderRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PersonalSellOrderRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the fixed layout under root. attachToRoot decides whether the new view is added
        // to root.
        return (PersonalSellOrderRecyclerItemBinding)android.databinding.DataBindingUtil.<PersonalSellOrderRecyclerItemBinding>inflate(inflater, com.telredor.qinssmey.R.layout.personal_sell_order_recycler_item, root, attachToRoot, bindingComponent);
    }
    public static PersonalSellOrderRecyclerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PersonalSellOrderRecyclerItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the row's root layout params are not
        // resolved against a parent here.
        return bind(inflater.inflate(com.telredor.qinssmey.R.layout.personal_sell_order_recycler_item, null, false), bindingComponent);
    }
    public static PersonalSellOrderRecyclerItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PersonalSellOrderRecyclerItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's tag string, including a null tag, throws
        // a RuntimeException that reports the tag found.
        if (!"layout/personal_sell_order_recycler_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalSellOrderRecyclerItemBinding(bindingComponent, view);
    }
}

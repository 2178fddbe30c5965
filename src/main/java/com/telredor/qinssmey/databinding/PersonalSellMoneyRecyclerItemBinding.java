/*
 * Inflates or attaches the sell-centre money row layout and keeps its three text views in step
 * with one MoneyDetailBean. A caller gets an instance from inflate or bind, hands over the bean
 * through setMoneybean or setVariable, and the framework later runs executeBindings, which copies
 * number, time and money into the views. mDirtyFlags is the state shared between them: setters and
 * invalidateAll set bits under the object's lock, and executeBindings reads and clears them under
 * that same lock before writing any view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.MoneyDetailBean;

/**
 * Binds one MoneyDetailBean to three text views (number, time, money) in the sell-centre money
 * row, as PersonalMoneyRecyclerItemBinding does. No view ids are mapped, so every slot is found
 * by tag.
 */
public class PersonalSellMoneyRecyclerItemBinding extends ViewDataBinding {
    /**
     * With no included layouts either, mapBindings fills all four slots from tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private MoneyDetailBean mMoneybean;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public PersonalSellMoneyRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at index 0 and the three text views at 1 to 3, cast in that order
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tags are only needed to find the views, so each is cleared once its view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Marks a full redraw, so the first pass writes the views even before a bean is set; with
        // no bean they get null text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone already passes the mask-3 test that a
            // pending bit 1 would.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a new bean or a full redraw, means executeBindings has not yet run
            // for it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 12 is the id this binding answers to for the money bean; any other id returns false
            // so the caller knows nothing was set.
            case 12:
                // A bean of another type fails this cast with a ClassCastException; null passes
                // and blanks the row.
                setMoneybean((MoneyDetailBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMoneybean(MoneyDetailBean Moneybean) {
        this.mMoneybean = Moneybean;
        synchronized (this) {
            // ORed in so a pending full-redraw bit is kept.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 12 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public MoneyDetailBean getMoneybean() {
        return this.mMoneybean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a setter running during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        String numberMoneybean = null;
        MoneyDetailBean Moneybean = this.mMoneybean;
        String timeMoneybean = null;
        String moneyMoneybean = null;
        // Example: a new binding given a bean has flags 2 | 1 = 3, so both tests pass and the
        // getters run; a null bean leaves all three strings null.
        if ((dirtyFlags & 3) != 0 && Moneybean != null) {
            numberMoneybean = Moneybean.getNumber();
            timeMoneybean = Moneybean.getTime();
            moneyMoneybean = Moneybean.getMoney();
        }
        // The views are written whenever either bit is set, even with a null bean, so a reused row
        // is blanked rather than left with old values.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, numberMoneybean);
            TextViewBindingAdapter.setText(this.mboundView2, timeMoneybean);
            TextViewBindingAdapter.setText(this.mboundView3, moneyMoneybean);
        }
    }

    public static PersonalSellMoneyRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalSellMoneyRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PersonalSellMoneyRecyclerItemBinding) DataBindingUtil.inflate(inflater, R.layout.personal_sell_money_recycler_item, root, attachToRoot, bindingComponent);
    }

    public static PersonalSellMoneyRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalSellMoneyRecyclerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.personal_sell_money_recycler_item, null, false), bindingComponent);
    }

    public static PersonalSellMoneyRecyclerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalSellMoneyRecyclerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact tag written for this layout's root passes; any other view throws with the
        // tag it found.
        if ("layout/personal_sell_money_recycler_item_0".equals(view.getTag())) {
            return new PersonalSellMoneyRecyclerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

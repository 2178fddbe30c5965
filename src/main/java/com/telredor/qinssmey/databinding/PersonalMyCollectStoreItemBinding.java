/*
 * Binds one collected store card to a StoreBean, writing its name, address, distance and
 * people-point strings into four text views. setStorebean, or setVariable with id 20, stores the
 * bean, sets dirty bit 1 and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock and writes all four texts when bit 1 or 2 is set. Only the inner
 * linearlayout is found by id, the other views come from tagged slots, and the static inflate and
 * bind methods build the instance after checking the layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.StoreBean;

public class PersonalMyCollectStoreItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 6 is the only lookup by id; slots 0 to 5 are read from the tagged views of the
        // layout.
        sViewsWithIds.put(R.id.linearlayout, 6);
    }

    public final LinearLayout linearlayout;
    private final CardView mboundView0;
    private final LinearLayout mboundView2;
    public final TextView myCollectItemAdress;
    public final TextView myCollectItemDistance;
    public final TextView myCollectItemName;
    public final TextView myCollectItemPeoplepoint;
    /**
     * Bit 1 marks a new StoreBean and bit 2 a full invalidation; the initial -1 sets every bit.
     */
    private long mDirtyFlags = -1;
    private StoreBean mStorebean;
    public final View startBar;

    public PersonalMyCollectStoreItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots; each cast below assumes the layout puts a view of that type at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linearlayout = (LinearLayout) bindings[6];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.myCollectItemAdress = (TextView) bindings[3];
        this.myCollectItemAdress.setTag(null);
        this.myCollectItemDistance = (TextView) bindings[4];
        this.myCollectItemDistance.setTag(null);
        this.myCollectItemName = (TextView) bindings[1];
        this.myCollectItemName.setTag(null);
        this.myCollectItemPeoplepoint = (TextView) bindings[5];
        this.myCollectItemPeoplepoint.setTag(null);
        this.startBar = (View) bindings[2];
        this.startBar.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the four text views are written even with no bean.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which mask 3 in executeBindings handles like a new bean.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 20 is the only one handled; other ids return false and leave the binding
            // unchanged.
            case 20:
                setStorebean((StoreBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStorebean(StoreBean Storebean) {
        this.mStorebean = Storebean;
        synchronized (this) {
            // From 0 this gives 1, and 1 & 3 is nonzero, so the next pass rewrites all four views.
            this.mDirtyFlags |= 1;
        }
        // Listeners are notified with the same id 20 that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public StoreBean getStorebean() {
        return this.mStorebean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for all changes, so fields edited inside the StoreBean are not observed
        // and setStorebean must be called again to show them.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset inside the lock, so a set arriving during this pass schedules another pass.
            this.mDirtyFlags = 0;
        }
        String nameStorebean = null;
        String distanceStorebean = null;
        StoreBean Storebean = this.mStorebean;
        String adressStorebean = null;
        String peoplePointStorebean = null;
        // Both the dirty mask and a non-null bean are needed before the getters run; with a null
        // bean all four strings stay null and null is written to each view.
        if ((dirtyFlags & 3) != 0 && Storebean != null) {
            nameStorebean = Storebean.getName();
            distanceStorebean = Storebean.getDistance();
            adressStorebean = Storebean.getAdress();
            peoplePointStorebean = Storebean.getPeoplePoint();
        }
        if ((dirtyFlags & 3) != 0) {
            // Address goes to slot 3, distance to slot 4, name to slot 1 and people point to slot
            // 5.
            TextViewBindingAdapter.setText(this.myCollectItemAdress, adressStorebean);
            TextViewBindingAdapter.setText(this.myCollectItemDistance, distanceStorebean);
            TextViewBindingAdapter.setText(this.myCollectItemName, nameStorebean);
            TextViewBindingAdapter.setText(this.myCollectItemPeoplepoint, peoplePointStorebean);
        }
    }

    public static PersonalMyCollectStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMyCollectStoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for personal_my_collect_store_item, and attachToRoot
        // decides whether the view joins root.
        return (PersonalMyCollectStoreItemBinding) DataBindingUtil.inflate(inflater, R.layout.personal_my_collect_store_item, root, attachToRoot, bindingComponent);
    }

    public static PersonalMyCollectStoreItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMyCollectStoreItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound by bind.
        return bind(inflater.inflate(R.layout.personal_my_collect_store_item, null, false), bindingComponent);
    }

    public static PersonalMyCollectStoreItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMyCollectStoreItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag but this layout's, null included, throws RuntimeException.
        if ("layout/personal_my_collect_store_item_0".equals(view.getTag())) {
            return new PersonalMyCollectStoreItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

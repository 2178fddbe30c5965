/*
 * Binds one mall list row to a ProBean, showing its product name and a price line made of a
 * currency string resource followed by the price. setMallBean, or setVariable with id 10, stores
 * the bean, sets dirty bit 1 and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock and writes both texts when bit 1 or 2 is set. The two image views and
 * protypename are only looked up by id and left to callers, and the static inflate and bind
 * methods build the instance after checking the layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;

public class PersonalMallRvItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only these three views are found by id, at slots 3 to 5; slots 0 to 2 are the root and
        // the two text views that executeBindings writes.
        sViewsWithIds.put(R.id.mall_list_image, 3);
        sViewsWithIds.put(R.id.mall_list_shopcar, 4);
        sViewsWithIds.put(R.id.protypename, 5);
    }

    public final TextView detail;
    public final ImageView mallListImage;
    public final ImageView mallListShopcar;
    private ProBean mMallBean;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    /**
     * Bit 1 means a new ProBean and bit 2 a full invalidation; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1;
    public final TextView protypename;

    public PersonalMallRvItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots in all; each cast below relies on the slot numbers matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.detail = (TextView) bindings[1];
        this.detail.setTag(null);
        this.mallListImage = (ImageView) bindings[3];
        this.mallListShopcar = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.protypename = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first pass so both text views are written even before any bean arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2, which mask 3 in executeBindings treats the same as
            // bit 1.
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
            // Id 10 is the only one handled; other ids return false and leave the binding
            // unchanged.
            case 10:
                setMallBean((ProBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMallBean(ProBean MallBean) {
        this.mMallBean = MallBean;
        synchronized (this) {
            // From 0 this gives 1, and 1 & 3 is nonzero, so the next pass rewrites both views.
            this.mDirtyFlags |= 1;
        }
        // Listeners are notified with the same id 10 that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public ProBean getMallBean() {
        return this.mMallBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so edits inside the ProBean are not watched and
        // setMallBean must be called again to show them.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset under the lock, so a set arriving mid-pass schedules another pass.
            this.mDirtyFlags = 0;
        }
        String androidStringCnyMbou = null;
        String proNameMallBean = null;
        String proPriceMallBean = null;
        ProBean MallBean = this.mMallBean;
        if ((dirtyFlags & 3) != 0) {
            if (MallBean != null) {
                proNameMallBean = MallBean.getProName();
                proPriceMallBean = MallBean.getProPrice();
            }
            // The resource is read from the price view's own Resources; a resource "X" and a price
            // "12" give "X12".
            androidStringCnyMbou = this.mboundView2.getResources().getString(R.string.cny) + proPriceMallBean;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.detail, proNameMallBean);
            TextViewBindingAdapter.setText(this.mboundView2, androidStringCnyMbou);
        }
    }

    public static PersonalMallRvItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMallRvItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for personal_mall_rv_item and attaches it to root
        // only when attachToRoot is true.
        return (PersonalMallRvItemBinding) DataBindingUtil.inflate(inflater, R.layout.personal_mall_rv_item, root, attachToRoot, bindingComponent);
    }

    public static PersonalMallRvItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMallRvItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.personal_mall_rv_item, null, false), bindingComponent);
    }

    public static PersonalMallRvItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMallRvItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, throws RuntimeException.
        if ("layout/personal_mall_rv_item_0".equals(view.getTag())) {
            return new PersonalMallRvItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

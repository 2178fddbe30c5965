/*
 * Binds the programme row's title to one ProgrammeBean; the rounded picture view is exposed, but
 * no expression writes it. Setting the bean sets dirty bit 0x1 and requests a rebind, and
 * executeBindings reads and clears the flags under a lock, then writes the title. inflate and bind
 * create the binding only for a root tagged for this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.homepage.ProgrammeBean;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds one programme row to a ProgrammeBean: only the title is bound; the picture (iv) is loaded
 * by the adapter. Dirty bits: 0x1 means the bean changed and 0x2 is a full rebind.
 */
public class HomePageProgrammeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv has an id but no expression, so it takes slot 2 after the bound title.
        sViewsWithIds.put(R.id.iv, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final TextView tvTitle;
    public final RoundedImageView iv;
    // variables
    private ProgrammeBean mProgrammeBeanList;

    /**
     * The bindings array has 3 slots: the root at 0, the bound title at 1 and iv at 2;
     * invalidateAll at the end makes the first pass set the title even with no bean.
     */
    public HomePageProgrammeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        // iv keeps its tag because it was found by id, not by a binding tag.
        this.iv = (RoundedImageView) bindings[2];
        // Registers this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with the full-rebind bit, which executeBindings handles
            // the same way as a bean change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 16 maps to this layout's variable; other ids return false, and a value that is
        // not a ProgrammeBean fails the cast.
        switch (variableId) {
            // 16 is the variable id for programmeBeanList.
            case 16 :
                setProgrammeBeanList((ProgrammeBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProgrammeBeanList(ProgrammeBean ProgrammeBeanList) {
        this.mProgrammeBeanList = ProgrammeBeanList;
        synchronized(this) {
            // The OR keeps any pending full rebind: 0x2 after construction becomes 0x3, one pass
            // for both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public ProgrammeBean getProgrammeBeanList() {
        return mProgrammeBeanList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never asked to mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed in one locked step, so a set during the pass marks a bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String programmeBeanListTitle = null;
        ProgrammeBean programmeBeanList = mProgrammeBeanList;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the title null, so the text view ends up empty.
                if (programmeBeanList != null) {
                    // read programmeBeanList.title
                    programmeBeanListTitle = programmeBeanList.getTitle();
                }
        }
        // Any dirty bit rewrites the title: flags 0x1 or 0x2 each give a nonzero result against
        // 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, programmeBeanListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programmeBeanList
        flag 1 (0x2L): null
    flag mapping end*/

    public static HomePageProgrammeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageProgrammeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomePageProgrammeItemBinding) DataBindingUtil.<HomePageProgrammeItemBinding>inflate(inflater, R.layout.home_page_programme_item, root, attachToRoot, bindingComponent);
    }
    public static HomePageProgrammeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageProgrammeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.home_page_programme_item, null, false), bindingComponent);
    }
    public static HomePageProgrammeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageProgrammeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root throws instead of being cast into the wrong
        // fields.
        if (!"layout/home_page_programme_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageProgrammeItemBinding(bindingComponent, view);
    }
}

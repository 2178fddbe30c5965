/*
 * Holds the views of one home_page_store_evaluation_item row and copies a StoreEvaluationBean into
 * them. Every inflate and bind overload ends in the constructor, which maps the views by tag or
 * id, clears their tags and calls invalidateAll so a first pass is scheduled.
 * setStoreEvaluationList stores the bean and raises bit 0x1. executeBindings later takes and
 * clears mDirtyFlags under the object lock and, if either bit is set, reads four bean fields and
 * writes them to the views. Nothing is observed, so edits made inside the bean show only after the
 * setter or invalidateAll runs again.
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
import com.telredor.qinssmey.mvp.model.entity.homepage.StoreEvaluationBean;
import com.telredor.qinssmey.mvp.ui.util.ImageLoadUtil;
import com.hedgehog.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one store evaluation row to a StoreEvaluationBean: photo, name, date and content. The
 * stars (beautician_ratingbar) are set by the adapter. Content over 50 characters is cut to 50
 * plus "...", the same text the adapter writes into tv_content, so a later rebind does not undo
 * it. Dirty bits: 0x1 means the bean changed and 0x2 is a full rebind.
 */
public class HomePageStoreEvaluationItemBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The rating bar has an id but no expression, so it takes slot 5 after the bound views.
        sViewsWithIds.put(R.id.beautician_ratingbar, 5);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * These public view fields give callers direct access to the views, while the root stays
     * private as mboundView0.
     */
    public final CircleImageView ivPhoto;
    public final TextView tvName;
    public final TextView tvDate;
    public final TextView tvContent;
    public final RatingBar beauticianRatingbar;
    // variables
    private StoreEvaluationBean mStoreEvaluationList;

    public HomePageStoreEvaluationItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, the bound views at 1–4 and the rating bar at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the lookup tag once the field holds the view leaves getTag free for other code.
        this.mboundView0.setTag(null);
        this.ivPhoto = (CircleImageView) bindings[1];
        this.ivPhoto.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvContent = (TextView) bindings[4];
        this.tvContent.setTag(null);
        // Unlike the bound views, the rating bar's tag is not cleared, and executeBindings never
        // writes to it.
        this.beauticianRatingbar = (RatingBar) bindings[5];
        setRootTag(root);
        // This sets the flags to 0x2, replacing the all-ones start value, so the first pass writes
        // every bound view even before a bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing is enough here, because 0x2 alone makes executeBindings
            // write every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter call until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 19 is the variable id for storeEvaluationList.
            case 19 :
                setStoreEvaluationList((StoreEvaluationBean) variable);
                break;
            default:
                // Returning false tells the generic caller that this id is not a variable of this
                // layout, and the value is ignored.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStoreEvaluationList(StoreEvaluationBean StoreEvaluationList) {
        // The bean is stored before the flag is raised under the lock, so a pass that sees bit 0x1
        // also reads this bean.
        this.mStoreEvaluationList = StoreEvaluationList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any registered property listeners that variable id 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public StoreEvaluationBean getStoreEvaluationList() {
        return mStoreEvaluationList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, since the constructor registered no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass leaves a fresh flag for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeEvaluationListPhoto = null;
        java.lang.String storeEvaluationListName = null;
        java.lang.String storeEvaluationListDate = null;
        java.lang.String storeEvaluationListContent = null;
        // The bean is read once into a local, so all four getters below use the same bean even if
        // the setter runs mid-pass.
        StoreEvaluationBean storeEvaluationList = mStoreEvaluationList;

        // Mask 0x3 matches both a new bean and a full rebind, and both lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all four strings null, so the row is cleared rather than
                // failing.
                if (storeEvaluationList != null) {
                    // read storeEvaluationList.photo
                    storeEvaluationListPhoto = storeEvaluationList.getPhoto();
                    // read storeEvaluationList.name
                    storeEvaluationListName = storeEvaluationList.getName();
                    // read storeEvaluationList.date
                    storeEvaluationListDate = storeEvaluationList.getDate();
                    // read storeEvaluationList.content
                    storeEvaluationListContent = storeEvaluationList.getContent();
                }
                // content.length() > 50 ? content.substring(0, 50) + "..." : content
                if (storeEvaluationListContent != null && storeEvaluationListContent.length() > 50) {
                    // For example, a 51-character text becomes its first 50 characters plus "...",
                    // 53 in all. A text of exactly 50 characters is kept as is, and null skips the
                    // length check.
                    storeEvaluationListContent = storeEvaluationListContent.substring(0, 50) + "...";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageHead is called on every pass that reaches here, and receives null when the
            // bean or its photo is null.
            ImageLoadUtil.loadImageHead(this.ivPhoto, storeEvaluationListPhoto);
            TextViewBindingAdapter.setText(this.tvName, storeEvaluationListName);
            TextViewBindingAdapter.setText(this.tvDate, storeEvaluationListDate);
            // This writes the possibly shortened text, so from this binding the view holds at most
            // 53 characters.
            TextViewBindingAdapter.setText(this.tvContent, storeEvaluationListContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeEvaluationList
        flag 1 (0x2L): null
    flag mapping end*/

    public static HomePageStoreEvaluationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each overload without a component argument uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageStoreEvaluationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, and attachToRoot decides
        // whether the row is added to root.
        return (HomePageStoreEvaluationItemBinding) DataBindingUtil.<HomePageStoreEvaluationItemBinding>inflate(inflater, R.layout.home_page_store_evaluation_item, root, attachToRoot, bindingComponent);
    }
    public static HomePageStoreEvaluationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageStoreEvaluationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.home_page_store_evaluation_item, null, false), bindingComponent);
    }
    public static HomePageStoreEvaluationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageStoreEvaluationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag, so any other view throws with the tag it
        // found.
        if (!"layout/home_page_store_evaluation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageStoreEvaluationItemBinding(bindingComponent, view);
    }
}

/*
 * Binds one NinePicBean to a layout holding a single image inside a LinearLayout root.
 * setNinePicBean, or setVariable with ID 13, stores the bean and sets dirty bit 0x1.
 * executeBindings later hands the bean's url to ImageLoadUtil.loadImageNine. A bit mask guarded by
 * synchronized(this) decides when that happens; invalidateAll and hasPendingBindings share it.
 * Static inflate and bind methods build instances after checking the root's layout tag.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.community.NinePicBean;
import com.telredor.qinssmey.mvp.ui.util.ImageLoadUtil;

public class ItemFragmentCommuntiyNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is mapped by ID; both views come from tagged slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivDesPhoto;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private NinePicBean mNinePicBean;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFragmentCommuntiyNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the root layout and slot 1 the image. Both have their tags cleared
        // after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivDesPhoto = (android.widget.ImageView) bindings[1];
        this.ivDesPhoto.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2 alone. The constructor's call replaces the initial
                // -1, so only this bit stays set until the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction or any setter call until executeBindings clears the mask.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only ID 13 is accepted. Other IDs return false, and a non-NinePicBean object under
            // ID 13 throws ClassCastException.
            case 13 :
                setNinePicBean((NinePicBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNinePicBean(@Nullable NinePicBean ninePicBean) {
        this.mNinePicBean = ninePicBean;
        synchronized(this) {
            // ORs in 0x1 so that a pending full-refresh bit is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public NinePicBean getNinePicBean() {
        return mNinePicBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under one lock, so a setter call that arrives
            // mid-pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ninePicBeanUrl = null;

        com.telredor.qinssmey.mvp.model.entity.community.NinePicBean ninePicBean = mNinePicBean;

        // Either bit triggers the read. For example, 0x1 & 0x3 = 1 after a setter call and 0x2 &
        // 0x3 = 2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ninePicBean != null) {
                    // read ninePicBean.url
                    ninePicBeanUrl = ninePicBean.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageNine receives null whenever the bean or its url is null, including the
            // first pass if no bean was set before it ran.
            ImageLoadUtil.loadImageNine(this.ivDesPhoto, ninePicBeanUrl);
        }
    }
    @NonNull
    public static ItemFragmentCommuntiyNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemFragmentCommuntiyNewBinding>inflate(inflater, R.layout.item_fragment_communtiy_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFragmentCommuntiyNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.item_fragment_communtiy_new, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFragmentCommuntiyNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyNewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root that lacks this exact layout tag is rejected with a RuntimeException that shows
        // the tag it actually carries.
        if (!"layout/item_fragment_communtiy_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentCommuntiyNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ninePicBean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one QueryReplyListBean.AcBean to a row with a circular avatar, a name and a content line.
 * setAcBean, or setVariable with ID 1, stores the bean and sets dirty bit 0x1. executeBindings
 * then reads icon, nicename and content and writes them to three views. The bit mask, guarded by
 * synchronized(this), is shared with invalidateAll and hasPendingBindings and decides when a pass
 * does work. Static inflate and bind methods create instances only for a root carrying this
 * layout's tag.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.community.QueryReplyListBean;
import com.telredor.qinssmey.mvp.ui.util.ImageLoadUtil;

public class ItemQueryAllPinglunBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvAllCount and tvCommentTime are reached by ID through slots 4 and 5. They are exposed to
     * callers but never written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_all_count, 4);
        sViewsWithIds.put(R.id.tv_comment_time, 5);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHeader;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvAllCount;
    @NonNull
    public final android.widget.TextView tvCommentDes;
    @NonNull
    public final android.widget.TextView tvCommentName;
    @NonNull
    public final android.widget.TextView tvCommentTime;
    // variables
    @Nullable
    private QueryReplyListBean.AcBean mAcBean;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemQueryAllPinglunBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5. Slots 0 to 3 are the root and the three bound views, which have their
        // tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHeader = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.ivHeader.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllCount = (android.widget.TextView) bindings[4];
        this.tvCommentDes = (android.widget.TextView) bindings[3];
        this.tvCommentDes.setTag(null);
        this.tvCommentName = (android.widget.TextView) bindings[2];
        this.tvCommentName.setTag(null);
        this.tvCommentTime = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Ensures the first pass runs even with no bean set; in that case the avatar loader and
        // both text views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit alone; any pending 0x1 is still covered because the
                // pass tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only ID 1 is accepted. Other IDs return false, and a wrong object type under ID 1
            // throws ClassCastException.
            case 1 :
                setAcBean((QueryReplyListBean.AcBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAcBean(@Nullable QueryReplyListBean.AcBean acBean) {
        this.mAcBean = acBean;
        synchronized(this) {
            // ORs in 0x1 so that a pending full refresh survives.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 1 changed; the views update only in the
        // later pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public QueryReplyListBean.AcBean getAcBean() {
        return mAcBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then zeroed under the lock, so changes made during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String acBeanIcon = null;
        java.lang.String acBeanNicename = null;
        com.telredor.qinssmey.mvp.model.entity.community.QueryReplyListBean.AcBean acBean = mAcBean;
        java.lang.String acBeanContent = null;

        // For example, flags 0x1 from setAcBean give 0x1 & 0x3 = 1, and flags 0x2 from
        // invalidateAll give 2; either one triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null and are still written to the views
                // below.
                if (acBean != null) {
                    // read acBean.icon
                    acBeanIcon = acBean.getIcon();
                    // read acBean.nicename
                    acBeanNicename = acBean.getNicename();
                    // read acBean.content
                    acBeanContent = acBean.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Hands the icon string, possibly null, to ImageLoadUtil.loadImageHead for the avatar.
            ImageLoadUtil.loadImageHead(this.ivHeader, acBeanIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentDes, acBeanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentName, acBeanNicename);
        }
    }
    @NonNull
    public static ItemQueryAllPinglunBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQueryAllPinglunBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemQueryAllPinglunBinding>inflate(inflater, R.layout.item_query_all_pinglun, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQueryAllPinglunBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQueryAllPinglunBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, which checks the root's layout tag.
        return bind(inflater.inflate(R.layout.item_query_all_pinglun, null, false), bindingComponent);
    }
    @NonNull
    public static ItemQueryAllPinglunBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQueryAllPinglunBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that names the actual tag whenever the root was not inflated
        // from this layout.
        if (!"layout/item_query_all_pinglun_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQueryAllPinglunBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): acBean
        flag 1 (0x2L): null
    flag mapping end*/
}

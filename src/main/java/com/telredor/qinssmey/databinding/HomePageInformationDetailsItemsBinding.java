/*
 * Fills the related-article row under an information detail from one bean. The setter stores the
 * bean, sets dirty bit 0x1 and requests a rebind; executeBindings then takes the dirty flags,
 * reads cover, title and read count and writes them to the views. The flags are guarded by
 * synchronizing on this binding, because setters, invalidateAll and the binding pass all touch
 * them. Instances come from the static inflate and bind methods, which reject a root without this
 * layout's tag.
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
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.homepage.InformationListBean;
import com.telredor.qinssmey.mvp.ui.util.ImageLoadUtil;

/**
 * Binds one related-article row under an information detail to an InformationListBean.HBean:
 * cover, title and read count. The date text (tv_date) is set by the adapter. Dirty bits: 0x1
 * means the bean changed and 0x2 is a full rebind.
 */
public class HomePageInformationDetailsItemsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_date has an id but no expression, so it comes after the bound views in slot 4.
        sViewsWithIds.put(R.id.tv_date, 4);
    }
    // views
    private final LinearLayout mboundView0;
    public final ImageView ivCover;
    public final TextView tvTitle;
    public final TextView tvReadnum;
    public final TextView tvDate;
    // variables
    private InformationListBean.HBean mInformationBeanList;

    /**
     * The super call passes zero observable fields; the constructor ends with invalidateAll so the
     * first pass writes every bound view even before a bean arrives.
     */
    public HomePageInformationDetailsItemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0, the bound views at 1–3 and tv_date at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags leaves the views' tags free; tvDate is located by id and its
        // tag is not touched.
        this.mboundView0.setTag(null);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvReadnum = (TextView) bindings[3];
        this.tvReadnum.setTag(null);
        this.tvDate = (TextView) bindings[4];
        // Lets DataBindingUtil.getBinding return this instance for the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x2 alone already makes executeBindings rewrite
            // everything, so any pending bean bit is redundant.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any set until
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and leaves the binding untouched.
        switch (variableId) {
            // 9 is the variable id for informationBeanList.
            case 9 :
                setInformationBeanList((InformationListBean.HBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInformationBeanList(InformationListBean.HBean InformationBeanList) {
        this.mInformationBeanList = InformationBeanList;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a bean set right after inflation merges into the same
            // pass: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public InformationListBean.HBean getInformationBeanList() {
        return mInformationBeanList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the lock before the views are touched, so a set made
            // mid-pass leaves a bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationBeanListCoverimg = null;
        java.lang.String informationBeanListTitle = null;
        java.lang.String informationBeanListReadnum = null;
        InformationListBean.HBean informationBeanList = mInformationBeanList;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean is allowed: all three values stay null and the views are bound with
                // them.
                if (informationBeanList != null) {
                    // read informationBeanList.coverimg
                    informationBeanListCoverimg = informationBeanList.getCoverimg();
                    // read informationBeanList.title
                    informationBeanListTitle = informationBeanList.getTitle();
                    // read informationBeanList.readnum
                    informationBeanListReadnum = informationBeanList.getReadnum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit was set; with flags 0x1, 0x1 & 0x3 is nonzero, so cover,
            // title and read count are all rewritten.
            ImageLoadUtil.loadImage(this.ivCover, informationBeanListCoverimg);
            TextViewBindingAdapter.setText(this.tvTitle, informationBeanListTitle);
            TextViewBindingAdapter.setText(this.tvReadnum, informationBeanListReadnum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informationBeanList
        flag 1 (0x2L): null
    flag mapping end*/

    public static HomePageInformationDetailsItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageInformationDetailsItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomePageInformationDetailsItemsBinding) DataBindingUtil.<HomePageInformationDetailsItemsBinding>inflate(inflater, R.layout.home_page_information_details_items, root, attachToRoot, bindingComponent);
    }
    public static HomePageInformationDetailsItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageInformationDetailsItemsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then bind checks its root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.home_page_information_details_items, null, false), bindingComponent);
    }
    public static HomePageInformationDetailsItemsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageInformationDetailsItemsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose root does not carry this layout's tag, rather than casting
        // unrelated views into the fields.
        if (!"layout/home_page_information_details_items_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageInformationDetailsItemsBinding(bindingComponent, view);
    }
}

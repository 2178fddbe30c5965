/*
 * Binds a ProBean to the mall detail layout by writing seven of its string getters into seven
 * TextViews, three of them wrapped in string resources, and exposes the other views as public
 * fields. The static inflate and bind methods check the root tag and then build the binding, whose
 * constructor maps the views and calls invalidateAll to schedule a first pass. setMallDetailBean
 * stores the bean, marks a dirty bit and requests a rebind. Later, executeBindings takes and
 * clears the dirty bits under the lock on this and pushes the values into the views. mDirtyFlags
 * is the only state shared between callers and the binding pass.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;
import com.youth.banner.Banner;

public class ActivityPersonalMallDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of the eleven views found only by id a slot from 8 to 18 in the 19-slot array
     * built by the constructor, so none of them lands on slot 0 (the root) or on slots 1 to 7 (the
     * tagged views).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mall_detail_banner, 8);
        sViewsWithIds.put(R.id.personal_mall_detail_title_bar, 9);
        sViewsWithIds.put(R.id.personal_mall_detail_back, 10);
        sViewsWithIds.put(R.id.personal_mall_detail_share, 11);
        sViewsWithIds.put(R.id.type, 12);
        sViewsWithIds.put(R.id.jiage, 13);
        sViewsWithIds.put(R.id.xiaoliang, 14);
        sViewsWithIds.put(R.id.personal_mall_detail_talk, 15);
        sViewsWithIds.put(R.id.bottom, 16);
        sViewsWithIds.put(R.id.collect, 17);
        sViewsWithIds.put(R.id.bynow, 18);
    }
    public final LinearLayout bottom;
    public final Button bynow;
    public final Button collect;
    public final TextView jiage;
    public final Banner mallDetailBanner;
    private final RelativeLayout rootLayout;
    /**
     * May be null; executeBindings then reads no getters and works from null values.
     */
    private ProBean mMallDetailBean;
    /**
     * Starts as -1L so every bit is set before the constructor runs. Bit 0x1 marks a new bean and
     * bit 0x2 a full invalidation, and both are read and written only while holding the lock on
     * this.
     */
    private long mDirtyFlags = -1L;
    public final TextView meibiNumber;
    public final LinearLayout personalMallDetailBack;
    public final TextView personalMallDetailNumber;
    public final TextView personalMallDetailOldPrice;
    public final TextView personalMallDetailOutnumber;
    public final TextView personalMallDetailPrice;
    public final LinearLayout personalMallDetailShare;
    public final RelativeLayout personalMallDetailTalk;
    public final TextView personalMallDetailTalknumber;
    public final LinearLayout personalMallDetailTitleBar;
    public final TextView personalMalldetailName;
    public final TextView type;
    public final TextView xiaoliang;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setMallDetailBean
        // call that lands during the pass then sets a fresh bit and causes another pass, so its
        // change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mallDetailBeanCommentCount = null;
        // Reads the field once so that all seven texts come from the same bean, even if a new one
        // is set while the pass runs.
        ProBean mallDetailBean = mMallDetailBean;
        java.lang.String mallDetailBeanProPrice = null;
        java.lang.String mallDetailBeanProMbOffset = null;
        java.lang.String mallDetailBeanProCountOut = null;
        java.lang.String mallDetailBeanProName = null;
        java.lang.String mallDetailBeanProCountTotal = null;
        java.lang.String mallDetailBeanProPriceMarket = null;
        java.lang.String meibiNumberText = null;
        java.lang.String priceText = null;
        java.lang.String oldPriceText = null;

        // Either bit (new bean or full invalidation) rebuilds every text. For example, with
        // proPrice "99" priceText becomes the cny string followed by "99", and meibiNumberText
        // becomes the meibidikou string, then proMbOffset, then the yuan string.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean every getter value stays null. Java string concatenation then
                // puts "null" after the resource text in the three composed strings, while the
                // four plain texts are set to null.
                if (mallDetailBean != null) {
                    // read mallDetailBean.proMbOffset
                    mallDetailBeanProMbOffset = mallDetailBean.getProMbOffset();
                    // read mallDetailBean.proPriceMarket
                    mallDetailBeanProPriceMarket = mallDetailBean.getProPriceMarket();
                    // read mallDetailBean.commentCount
                    mallDetailBeanCommentCount = mallDetailBean.getCommentCount();
                    // read mallDetailBean.proPrice
                    mallDetailBeanProPrice = mallDetailBean.getProPrice();
                    // read mallDetailBean.proCountOut
                    mallDetailBeanProCountOut = mallDetailBean.getProCountOut();
                    // read mallDetailBean.proCountTotal
                    mallDetailBeanProCountTotal = mallDetailBean.getProCountTotal();
                    // read mallDetailBean.proName
                    mallDetailBeanProName = mallDetailBean.getProName();
                }


                // read (@string/meibidikou) + (mallDetailBean.proMbOffset)
                java.lang.String meibiNumberPrefix = (meibiNumber.getResources().getString(R.string.meibidikou)) + (mallDetailBeanProMbOffset);
                // read (@string/cny) + (mallDetailBean.proPriceMarket)
                oldPriceText = (personalMallDetailOldPrice.getResources().getString(R.string.cny)) + (mallDetailBeanProPriceMarket);
                // read (@string/cny) + (mallDetailBean.proPrice)
                priceText = (personalMallDetailPrice.getResources().getString(R.string.cny)) + (mallDetailBeanProPrice);

            // read ((@string/meibidikou) + (mallDetailBean.proMbOffset)) + (@string/yuan)
            meibiNumberText = (meibiNumberPrefix) + (meibiNumber.getResources().getString(R.string.yuan));
        }
        // Uses the same mask as the read phase, so views are written only in a pass where the
        // values above were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.meibiNumber, meibiNumberText);
            TextViewBindingAdapter.setText(this.personalMallDetailNumber, mallDetailBeanProCountTotal);
            TextViewBindingAdapter.setText(this.personalMallDetailOldPrice, oldPriceText);
            TextViewBindingAdapter.setText(this.personalMallDetailOutnumber, mallDetailBeanProCountOut);
            TextViewBindingAdapter.setText(this.personalMallDetailPrice, priceText);
            TextViewBindingAdapter.setText(this.personalMallDetailTalknumber, mallDetailBeanCommentCount);
            TextViewBindingAdapter.setText(this.personalMalldetailName, mallDetailBeanProName);
        }
    }
    /**
     * True from construction or any setter call until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns 0x2 rather than OR-ing it in, which drops bit 0x1. Nothing is lost, because
     * executeBindings treats both bits alike through the 0x3 mask.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * The super call registers no observed fields, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityPersonalMallDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view type in the layout at that slot, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[16];
        this.bynow = (Button) bindings[18];
        this.collect = (Button) bindings[17];
        this.jiage = (TextView) bindings[13];
        this.mallDetailBanner = (Banner) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags on the views that were found by tag, once they have been mapped.
        this.rootLayout.setTag(null);
        this.meibiNumber = (TextView) bindings[3];
        this.meibiNumber.setTag(null);
        this.personalMallDetailBack = (LinearLayout) bindings[10];
        this.personalMallDetailNumber = (TextView) bindings[6];
        this.personalMallDetailNumber.setTag(null);
        this.personalMallDetailOldPrice = (TextView) bindings[4];
        this.personalMallDetailOldPrice.setTag(null);
        this.personalMallDetailOutnumber = (TextView) bindings[5];
        this.personalMallDetailOutnumber.setTag(null);
        this.personalMallDetailPrice = (TextView) bindings[2];
        this.personalMallDetailPrice.setTag(null);
        this.personalMallDetailShare = (LinearLayout) bindings[11];
        this.personalMallDetailTalk = (RelativeLayout) bindings[15];
        this.personalMallDetailTalknumber = (TextView) bindings[7];
        this.personalMallDetailTalknumber.setTag(null);
        this.personalMallDetailTitleBar = (LinearLayout) bindings[9];
        this.personalMalldetailName = (TextView) bindings[1];
        this.personalMalldetailName.setTag(null);
        this.type = (TextView) bindings[12];
        this.xiaoliang = (TextView) bindings[14];
        // Links the root view back to this binding. invalidateAll then schedules a first pass, so
        // the texts are set even before any bean is given.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 11, and any other id returns false. A value that is not a
        // ProBean throws ClassCastException.
        if (11 == variableId) {
            setMallDetailBean((ProBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first and then sets bit 0x1, notifies listeners of property 11 and requests
     * a rebind. The views change only when executeBindings runs later.
     */
    public void setMallDetailBean(ProBean mallDetailBean) {
        this.mMallDetailBean = mallDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public ProBean getMallDetailBean() {
        return mMallDetailBean;
    }
    public static ActivityPersonalMallDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalMallDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout, and casts
        // the result to this class.
        return (ActivityPersonalMallDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_personal_mall_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalMallDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalMallDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_personal_mall_detail, null, false), bindingComponent);
    }
    public static ActivityPersonalMallDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalMallDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this exact layout string. A view from another
        // layout, or one with no tag, throws RuntimeException before any mapping.
        if (!"layout/activity_personal_mall_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalMallDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mallDetailBean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a PersonaDataBean to the sell layout by writing only its nickname into sellHeaderName; the
 * other eleven views are exposed as public fields for callers to drive. A setter stores the bean,
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock on this and sets the text. The constructor maps twelve slots and calls invalidateAll, so a
 * first pass runs even before any bean is set.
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
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean;
import com.telredor.qinssmey.mvp.ui.widget.PersonalMoreRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonalSellBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2–11; slots 0 and 1 are tagged views. There are 12 slots in all,
     * matching mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sell_header, 2);
        sViewsWithIds.put(R.id.sell_meicoin_number, 3);
        sViewsWithIds.put(R.id.tixian, 4);
        sViewsWithIds.put(R.id.sell_meicoin_canuse, 5);
        sViewsWithIds.put(R.id.sell_btn, 6);
        sViewsWithIds.put(R.id.sell_tuiguang, 7);
        sViewsWithIds.put(R.id.sell_yongjin, 8);
        sViewsWithIds.put(R.id.sell_tuandui, 9);
        sViewsWithIds.put(R.id.sell_more, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
    }
    private final LinearLayout rootLayout;
    /**
     * When this is null, sellHeaderName is set to null text.
     */
    private PersonaDataBean mSellpersonalBean;
    /**
     * -1L sets every bit at first. 0x1 means a new bean and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public final Button sellBtn;
    public final CircleImageView sellHeader;
    public final TextView sellHeaderName;
    public final TextView sellMeicoinCanuse;
    public final TextView sellMeicoinNumber;
    public final PersonalMoreRelativeLayout sellMore;
    public final PersonalMoreRelativeLayout sellTuandui;
    public final PersonalMoreRelativeLayout sellTuiguang;
    public final PersonalMoreRelativeLayout sellYongjin;
    public final View titleBar;
    public final LinearLayout tixian;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero inside the lock, so a bean set during this pass leaves its own
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean sellpersonalBean = mSellpersonalBean;
        java.lang.String sellpersonalBeanNicename = null;

        // Either bit triggers the read. For example, flags 0x2 after construction give 0x2 & 0x3 =
        // 2, so the nickname is read.
        if ((dirtyFlags & 0x3L) != 0) {





                if (sellpersonalBean != null) {
                    // read sellpersonalBean.nicename
                    sellpersonalBeanNicename = sellpersonalBean.getNicename();
                }

        }
        // Writes the view only in a pass where the nickname was computed. It may be null if no
        // bean is set or the getter returned null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sellHeaderName, sellpersonalBeanNicename);
        }
    }
    /**
     * Any bit left over means a pass is still due.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but the 0x3 mask in executeBindings makes bit 0x2
                // alone enough to rebuild the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * With no observed fields registered by the super call, nothing here can request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public ActivityPersonalSellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only slots 0 and 1 were found by binding tag, so only those two views have their tags
        // cleared.
        this.rootLayout.setTag(null);
        this.sellBtn = (Button) bindings[6];
        this.sellHeader = (CircleImageView) bindings[2];
        this.sellHeaderName = (TextView) bindings[1];
        this.sellHeaderName.setTag(null);
        this.sellMeicoinCanuse = (TextView) bindings[5];
        this.sellMeicoinNumber = (TextView) bindings[3];
        this.sellMore = (PersonalMoreRelativeLayout) bindings[10];
        this.sellTuandui = (PersonalMoreRelativeLayout) bindings[9];
        this.sellTuiguang = (PersonalMoreRelativeLayout) bindings[7];
        this.sellYongjin = (PersonalMoreRelativeLayout) bindings[8];
        this.titleBar = (View) bindings[11];
        this.tixian = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (18 == variableId) {
            setSellpersonalBean((PersonaDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock after storing the bean, then notifies property 18 and asks for a
     * rebind. The text updates only on the later pass.
     */
    public void setSellpersonalBean(PersonaDataBean sellpersonalBean) {
        this.mSellpersonalBean = sellpersonalBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public PersonaDataBean getSellpersonalBean() {
        return mSellpersonalBean;
    }
    public static ActivityPersonalSellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalSellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonalSellBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_personal_sell, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalSellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalSellBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_personal_sell, null, false), bindingComponent);
    }
    public static ActivityPersonalSellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalSellBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without exactly this tag is rejected with RuntimeException, so views from another
        // layout are never mapped.
        if (!"layout/activity_personal_sell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalSellBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sellpersonalBean
        flag 1 (0x2L): null
    flag mapping end*/
}

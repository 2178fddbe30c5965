/*
 * Binds one BeauticianBean to a list-item layout. The inflate and bind factories build this object
 * over the view tree, and setBeauticianList stores a bean and asks for a rebind. The data binding
 * framework then runs executeBindings, which copies the bean's name, count and evaluate strings
 * into three text views. The setters and executeBindings share the mDirtyFlags bit set under the
 * object's lock: the setters mark work, and executeBindings takes the bits and clears them. The
 * icon and the rating bar are only exposed as fields for the caller to fill.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.homepage.BeauticianBean;
import com.hedgehog.ratingbar.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomepageBeauticianFragmentItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views that take no bound value; slots 0 to 3 hold the root and
     * the three bound text views and are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView beauticianIcon;
    @NonNull
    public final RatingBar beauticianRatingbar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView evaluateText;
    @Nullable
    private BeauticianBean mBeauticianList;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation; starting at -1 sets every bit, and
     * the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beautician_icon, 4);
        sViewsWithIds.put(R.id.beautician_ratingbar, 5);
    }

    public HomepageBeauticianFragmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root, 1 to 3 are the bound text views, and 4 and 5 are the
        // views from sViewsWithIds; the casts below rely on the layout keeping this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.beauticianIcon = (CircleImageView) bindings[4];
        this.beauticianRatingbar = (RatingBar) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags on the root and the bound views are cleared once mapBindings has located them.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.evaluateText = (TextView) bindings[3];
        this.evaluateText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules a first
        // pass so the texts are set even before any bean arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any pending 0x1 mark; 0x2 alone still passes
            // the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 5 is accepted; any other id returns false, telling the caller that
            // this layout has no such variable.
            case 5:
                setBeauticianList((BeauticianBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBeauticianList(@Nullable BeauticianBean BeauticianList) {
        this.mBeauticianList = BeauticianList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bean is stored before the flag is set, so the scheduled pass reads the new value;
        // observers of this binding are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public BeauticianBean getBeauticianList() {
        return mBeauticianList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter that runs meanwhile sets a
            // fresh bit and triggers another pass instead of being lost. Example: invalidateAll
            // gives 0x2, a bean set adds 0x1, and this pass sees 0x3 and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BeauticianBean beauticianList = mBeauticianList;
        String beauticianListEvaluate = null;
        String beauticianListName = null;
        String beauticianListCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean all three strings stay null, and the text views receive null text.
            if (beauticianList != null) {
                // read BeauticianList.evaluate
                beauticianListEvaluate = beauticianList.getEvaluate();
                // read BeauticianList.name
                beauticianListName = beauticianList.getName();
                // read BeauticianList.count
                beauticianListCount = beauticianList.getCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, beauticianListName);
            TextViewBindingAdapter.setText(this.countText, beauticianListCount);
            TextViewBindingAdapter.setText(this.evaluateText, beauticianListEvaluate);
        }
    }
    @NonNull
    public static HomepageBeauticianFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageBeauticianFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomepageBeauticianFragmentItemBinding)DataBindingUtil.<HomepageBeauticianFragmentItemBinding>inflate(inflater, R.layout.homepage_beautician_fragment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomepageBeauticianFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageBeauticianFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.homepage_beautician_fragment_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomepageBeauticianFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomepageBeauticianFragmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other view,
        // including one with no tag, causes a RuntimeException.
        if (!"layout/homepage_beautician_fragment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomepageBeauticianFragmentItemBinding(bindingComponent, view);
    }
}

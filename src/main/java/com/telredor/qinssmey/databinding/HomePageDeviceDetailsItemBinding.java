/*
 * Binds one home_page_device_details_item view to a DeviceDetailsBean.EdBean. Its name goes to the
 * title, its content to the body text, and its coverimg value to ImageLoadUtil.loadImage for the
 * rounded image. All four slots, root included, are found by tag, so sViewsWithIds is null.
 * setDeviceDetailsList marks bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the bits before reading the bean and writing all three views together.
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
import com.telredor.qinssmey.mvp.model.entity.homepage.DeviceDetailsBean;
import com.telredor.qinssmey.mvp.ui.util.ImageLoadUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomePageDeviceDetailsItemBinding extends ViewDataBinding {
    public final RoundedImageView ivPic;
    /**
     * Bit 0x1 marks a new bean and 0x2 marks invalidate-all. The all-ones start value is replaced
     * by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    private DeviceDetailsBean.EdBean mDeviceDetailsList;
    private final LinearLayout rootLayout;
    public final TextView tvContent;
    public final TextView tvTitle;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public HomePageDeviceDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the title, 2 the content and 3 the image. Each is located
        // by binding tag, and that tag is cleared right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivPic = (RoundedImageView) bindings[3];
        this.ivPic.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is assigned, because the bind it schedules reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                setDeviceDetailsList((DeviceDetailsBean.EdBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, marks bit 0x1, notifies property 8 and requests a rebind. No view changes
     * inside this call.
     */
    public void setDeviceDetailsList(DeviceDetailsBean.EdBean DeviceDetailsList) {
        this.mDeviceDetailsList = DeviceDetailsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public DeviceDetailsBean.EdBean getDeviceDetailsList() {
        return mDeviceDetailsList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a set made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceDetailsListName = null;
        java.lang.String deviceDetailsListCoverimg = null;
        com.telredor.qinssmey.mvp.model.entity.homepage.DeviceDetailsBean.EdBean deviceDetailsList = mDeviceDetailsList;
        java.lang.String deviceDetailsListContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the name, content and coverimg stay null, and all three are
                // still passed on below.
                if (deviceDetailsList != null) {
                    // read deviceDetailsList.name
                    deviceDetailsListName = deviceDetailsList.getName();
                    // read deviceDetailsList.coverimg
                    deviceDetailsListCoverimg = deviceDetailsList.getCoverimg();
                    // read deviceDetailsList.content
                    deviceDetailsListContent = deviceDetailsList.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image load comes first, but the three writes are independent. Each rebind calls
            // loadImage again with the current coverimg, even if it has not changed.
            com.telredor.qinssmey.mvp.ui.util.ImageLoadUtil.loadImage(this.ivPic, deviceDetailsListCoverimg);
            TextViewBindingAdapter.setText(this.tvContent, deviceDetailsListContent);
            TextViewBindingAdapter.setText(this.tvTitle, deviceDetailsListName);
        }
    }
    public static HomePageDeviceDetailsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageDeviceDetailsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomePageDeviceDetailsItemBinding) DataBindingUtil.<HomePageDeviceDetailsItemBinding>inflate(inflater, R.layout.home_page_device_details_item, root, attachToRoot, bindingComponent);
    }
    public static HomePageDeviceDetailsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageDeviceDetailsItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses a null parent, so the XML layout parameters of the root are not resolved against
        // any parent, then goes through bind.
        return bind(inflater.inflate(R.layout.home_page_device_details_item, null, false), bindingComponent);
    }
    public static HomePageDeviceDetailsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageDeviceDetailsItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root is accepted; any other tag, null included,
        // throws RuntimeException.
        if (!"layout/home_page_device_details_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageDeviceDetailsItemBinding(bindingComponent, view);
    }
}

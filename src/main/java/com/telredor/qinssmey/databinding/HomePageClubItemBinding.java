/*
 * Binds one home_page_club_item view to a single ClubBean and shows its name, address, distance
 * and appointment count in four text views. The constructor maps eight view slots and schedules a
 * first bind. setClubBeanList marks bit 0x1 and requests a rebind, and executeBindings then takes
 * and clears the bits and refreshes all four texts together. The two image views and the rating
 * bar are only mapped for the caller, since no expression here sets them.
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
import com.telredor.qinssmey.mvp.model.entity.homepage.ClubBean;
import com.hedgehog.ratingbar.RatingBar;

public class HomePageClubItemBinding extends ViewDataBinding {
    public final ImageView imClubPic;
    public final ImageView iv1;
    /**
     * Bit 0x1 marks a new club bean and 0x2 marks invalidate-all. The initial all-ones value is
     * replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private ClubBean mClubBeanList;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView addressText;
    private final TextView distanceText;
    private final TextView appointmentText;
    public final RatingBar ratingbar;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without a binding expression are mapped by id, to slots 5 to 7. Slots 0
     * to 4 hold the root and the four text views, which are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.im_club_pic, 6);
        sViewsWithIds.put(R.id.iv_1, 7);
    }

    public HomePageClubItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover indexes 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imClubPic = (ImageView) bindings[6];
        this.iv1 = (ImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.distanceText = (TextView) bindings[3];
        this.distanceText.setTag(null);
        this.appointmentText = (TextView) bindings[4];
        this.appointmentText.setTag(null);
        this.ratingbar = (RatingBar) bindings[5];
        setRootTag(root);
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
            case 6 :
                setClubBeanList((ClubBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, marks bit 0x1, notifies property 6 and requests a rebind. The text views
     * change only when executeBindings runs.
     */
    public void setClubBeanList(ClubBean ClubBeanList) {
        this.mClubBeanList = ClubBeanList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public ClubBean getClubBeanList() {
        return mClubBeanList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a set made during the pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clubBeanListAddress = null;
        java.lang.String clubBeanListName = null;
        java.lang.String clubBeanListAppointmentcount = null;
        com.telredor.qinssmey.mvp.model.entity.homepage.ClubBean clubBeanList = mClubBeanList;
        java.lang.String clubBeanListDistance = null;

        // 0x3 covers both bits, so any pending change refreshes all four texts. With a null bean
        // every string stays null and each text view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (clubBeanList != null) {
                    // read clubBeanList.address
                    clubBeanListAddress = clubBeanList.getAddress();
                    // read clubBeanList.name
                    clubBeanListName = clubBeanList.getName();
                    // read clubBeanList.appointmentcount
                    clubBeanListAppointmentcount = clubBeanList.getAppointmentcount();
                    // read clubBeanList.distance
                    clubBeanListDistance = clubBeanList.getDistance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, clubBeanListName);
            TextViewBindingAdapter.setText(this.addressText, clubBeanListAddress);
            TextViewBindingAdapter.setText(this.distanceText, clubBeanListDistance);
            TextViewBindingAdapter.setText(this.appointmentText, clubBeanListAppointmentcount);
        }
    }
    public static HomePageClubItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageClubItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomePageClubItemBinding) DataBindingUtil.<HomePageClubItemBinding>inflate(inflater, R.layout.home_page_club_item, root, attachToRoot, bindingComponent);
    }
    public static HomePageClubItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomePageClubItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_page_club_item, null, false), bindingComponent);
    }
    public static HomePageClubItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the one the data binding build gives this layout's root,
     * null included.
     */
    public static HomePageClubItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/home_page_club_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomePageClubItemBinding(bindingComponent, view);
    }
}

/*
 * Inflates or attaches the sell-centre team row and writes a TeamMembersBean's name, detail and
 * point into its text views. The bean arrives through setTeammembersbean or setVariable;
 * executeBindings later reads and clears mDirtyFlags under the object's lock and copies the three
 * strings in one step. The round icon is captured by id and exposed as a public field, but no
 * binding here writes to it. Views are reached through the final fields set once in the
 * constructor, so the row's view tree must not be swapped after binding.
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
import com.telredor.qinssmey.mvp.model.entity.personal.TeamMembersBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one TeamMembersBean to a sell-centre team row showing name, detail and point, as
 * PersonalMyteamRvItemBinding does. Bit 1 of mDirtyFlags marks a new bean and bit 2 a full
 * redraw, and both are tested with mask 3.
 */
public class PersonalSellMyteamRvItemBinding extends ViewDataBinding {
    /**
     * No included layouts; only the icon is found by id, every other view by its binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private TeamMembersBean mTeammembersbean;
    /**
     * Every bit set at first, but the constructor's invalidateAll replaces it with 2 before any
     * pass.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final TextView pointView;
    public final TextView myteamItemDetail;
    public final CircleImageView myteamItemIcon;
    public final TextView myteamItemName;

    static {
        // The icon carries no binding expression, so it is mapped by id to slot 4, after the
        // tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myteam_item_icon, 4);
    }

    public PersonalSellMyteamRvItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0, name at 1, detail at 2, point at 3 and the icon at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view's binding tag is cleared once the view is captured; the icon, found by
        // id, keeps its tag.
        this.rootLayout.setTag(null);
        this.pointView = (TextView) bindings[3];
        this.pointView.setTag(null);
        this.myteamItemDetail = (TextView) bindings[2];
        this.myteamItemDetail.setTag(null);
        this.myteamItemIcon = (CircleImageView) bindings[4];
        this.myteamItemName = (TextView) bindings[1];
        this.myteamItemName.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules a first pass that writes all three text views, null text if no bean has been
        // set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone passes the mask-3 test just as a pending
            // bit 1 would.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero after any setter or invalidateAll until executeBindings clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 23 is the id this binding answers to for the team bean; any other id returns false
            // so the caller knows nothing was set.
            case 23:
                // A bean of another type fails this cast; null passes and later blanks the row.
                setTeammembersbean((TeamMembersBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTeammembersbean(TeamMembersBean Teammembersbean) {
        this.mTeammembersbean = Teammembersbean;
        synchronized (this) {
            // ORed in so a pending full-redraw bit survives.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 23 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public TeamMembersBean getTeammembersbean() {
        return this.mTeammembersbean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs mid-pass set a fresh bit
            // and cause another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        String teammembersbeanName = null;
        String teammembersbeanPoint = null;
        String teammembersbeanDetail = null;
        TeamMembersBean teammembersbean = this.mTeammembersbean;
        // Getters run only when a bit is set and the bean is present; example: flags 1 with a bean
        // reads all three, flags 3 with null reads none.
        if (!((dirtyFlags & 3L) == 0 || teammembersbean == null)) {
            teammembersbeanDetail = teammembersbean.getDetail();
            teammembersbeanName = teammembersbean.getName();
            teammembersbeanPoint = teammembersbean.getPoint();
        }
        // Views are written whenever a bit is set, even with null strings, so a reused row never
        // keeps the previous member's text.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.pointView, teammembersbeanPoint);
            TextViewBindingAdapter.setText(this.myteamItemDetail, teammembersbeanDetail);
            TextViewBindingAdapter.setText(this.myteamItemName, teammembersbeanName);
        }
    }

    public static PersonalSellMyteamRvItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalSellMyteamRvItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component; attachToRoot decides whether
        // the row joins root.
        return (PersonalSellMyteamRvItemBinding) DataBindingUtil.inflate(inflater, R.layout.personal_sell_myteam_rv_item, root, attachToRoot, bindingComponent);
    }

    public static PersonalSellMyteamRvItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalSellMyteamRvItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.personal_sell_myteam_rv_item, null, false), bindingComponent);
    }

    public static PersonalSellMyteamRvItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view inflated from personal_sell_myteam_rv_item passes. Anything else throws a
     * RuntimeException that quotes the tag it found.
     */
    public static PersonalSellMyteamRvItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/personal_sell_myteam_rv_item_0".equals(view.getTag())) {
            return new PersonalSellMyteamRvItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

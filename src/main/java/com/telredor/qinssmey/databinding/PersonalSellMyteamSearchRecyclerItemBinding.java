/*
 * Inflates or attaches the sell-centre team search row and shows a TeamMembersBean's name and
 * from-field in two text views. The bean comes in through setSearchteammembersbean or setVariable,
 * which set a dirty bit and ask for a rebind; executeBindings then reads and clears mDirtyFlags
 * under the object's lock and writes both strings. The round icon is found by id and exposed
 * publicly but no binding writes to it, so its image is left to other code. Constructor, setters
 * and executeBindings all rely on the same two flag bits, 1 for a new bean and 2 for a full
 * redraw.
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
 * Binds a TeamMembersBean to a sell-centre team search row, as
 * PersonalMyteamSearchRecyclerItemBinding does. Unlike the team list row, the detail view shows
 * getFrom and there is no point view.
 */
public class PersonalSellMyteamSearchRecyclerItemBinding extends ViewDataBinding {
    /**
     * No included layouts; the icon is the only view found by id, the rest by binding tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private TeamMembersBean mSearchteammembersbe;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView myteamItemDetail;
    public final CircleImageView myteamItemIcon;
    public final TextView myteamItemName;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has no binding expression, so it takes slot 3 by id, after the tagged slots 0
        // to 2.
        sViewsWithIds.put(R.id.myteam_item_icon, 3);
    }

    public PersonalSellMyteamSearchRecyclerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, name at 1, detail at 2 and the icon at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once each tagged view is captured; the icon, found by id, keeps
        // its own tag.
        this.rootLayout.setTag(null);
        this.myteamItemDetail = (TextView) bindings[2];
        this.myteamItemDetail.setTag(null);
        this.myteamItemIcon = (CircleImageView) bindings[3];
        this.myteamItemName = (TextView) bindings[1];
        this.myteamItemName.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for the view later.
        setRootTag(root);
        // Schedules a first pass that writes both text views, with null text until a bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone passes the mask-3 test that a pending bit
            // 1 would.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bean change or full redraw has not yet reached the views.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 17 is the id this binding answers to for the search bean; any other id returns false
            // so the caller knows nothing was set.
            case 17:
                // A bean of another type fails this cast; null passes and blanks the row on the
                // next pass.
                setSearchteammembersbean((TeamMembersBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSearchteammembersbean(TeamMembersBean Searchteammembersbean) {
        this.mSearchteammembersbe = Searchteammembersbean;
        synchronized (this) {
            // ORed in so a pending full-redraw bit is kept.
            this.mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 17 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public TeamMembersBean getSearchteammembersbean() {
        return this.mSearchteammembersbe;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock lets a setter running mid-pass set a fresh bit
            // and trigger another pass rather than being lost.
            this.mDirtyFlags = 0;
        }
        String teammembersbeanName = null;
        String teammembersbeanFrom = null;
        TeamMembersBean teammembersbean = this.mSearchteammembersbe;
        // Example: a new binding given a bean has flags 2 | 1 = 3, so both getters run; with a
        // null bean both strings stay null.
        if (!((dirtyFlags & 3L) == 0 || teammembersbean == null)) {
            teammembersbeanName = teammembersbean.getName();
            teammembersbeanFrom = teammembersbean.getFrom();
        }
        if ((dirtyFlags & 3L) != 0) {
            // The detail view gets getFrom, not getDetail, and both views are written even when
            // null so a reused row is blanked.
            TextViewBindingAdapter.setText(this.myteamItemDetail, teammembersbeanFrom);
            TextViewBindingAdapter.setText(this.myteamItemName, teammembersbeanName);
        }
    }

    public static PersonalSellMyteamSearchRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalSellMyteamSearchRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component; attachToRoot decides whether
        // the row joins root.
        return (PersonalSellMyteamSearchRecyclerItemBinding) DataBindingUtil.inflate(inflater, R.layout.personal_sell_myteam_search_recycler_item, root, attachToRoot, bindingComponent);
    }

    public static PersonalSellMyteamSearchRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalSellMyteamSearchRecyclerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind to check the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.personal_sell_myteam_search_recycler_item, null, false), bindingComponent);
    }

    public static PersonalSellMyteamSearchRecyclerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalSellMyteamSearchRecyclerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from personal_sell_myteam_search_recycler_item passes. Anything else
        // throws a RuntimeException that quotes the tag it found.
        if ("layout/personal_sell_myteam_search_recycler_item_0".equals(view.getTag())) {
            return new PersonalSellMyteamSearchRecyclerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Binds one CommunityListBean.ArtBean to a post layout rooted in an ObservableScrollView. The
 * factories inflate or check the view tree and build this object, and setArtBean stores the post
 * and marks it dirty. executeBindings then pushes the post's icon, nicename, content, ln and ac
 * values into views, together with two composed strings built from its name and its nested na
 * entry. The setters and executeBindings share the mDirtyFlags bit set under the object's lock.
 * The remaining views, such as the card, the recycler view and the other text views, are only
 * exposed as fields for the caller to wire up.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.community.CommunityListBean;
import com.telredor.qinssmey.mvp.ui.util.ImageLoadUtil;
import com.telredor.qinssmey.mvp.ui.widget.ObservableScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFragmentCommuntiyBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cv;
    @NonNull
    public final ImageView ivDianzan;
    @NonNull
    public final CircleImageView ivHeaderCircle;
    @NonNull
    public final ImageView ivPinlunxxx;
    @NonNull
    public final LinearLayout llCommuntify;
    @NonNull
    private final ObservableScrollView scrollView;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RecyclerView rvCommuntiy;
    @NonNull
    public final TextView tvCommentName;
    @NonNull
    public final TextView tvCommentTime;
    @NonNull
    public final TextView tvCommentTitle;
    @NonNull
    public final TextView tvDianzan;
    @NonNull
    public final TextView tvFocusCommuntiy;
    @NonNull
    public final TextView tvPinlun;
    @NonNull
    public final TextView tvPinlunPeople;
    @NonNull
    public final TextView tvPinlunShanchu;
    @NonNull
    public final TextView tvQueryAllContent;
    @NonNull
    public final TextView tvWomanBeautify;
    @NonNull
    public final View view;
    @Nullable
    private CommunityListBean.ArtBean mArtBean;
    /**
     * Bit 0x1 marks a new ArtBean and bit 0x2 a full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 8);
        sViewsWithIds.put(R.id.rl, 9);
        sViewsWithIds.put(R.id.tv_comment_time, 10);
        sViewsWithIds.put(R.id.tv_focus_communtiy, 11);
        sViewsWithIds.put(R.id.rv_communtiy, 12);
        sViewsWithIds.put(R.id.ll_communtify, 13);
        sViewsWithIds.put(R.id.iv_dianzan, 14);
        sViewsWithIds.put(R.id.iv_pinlunxxx, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tv_query_all_content, 17);
        sViewsWithIds.put(R.id.tv_pinlun_shanchu, 18);
    }

    public ItemFragmentCommuntiyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nineteen slots in all; each cast below assumes the layout keeps its views in this slot
        // order, and a view of another type would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cv = (CardView) bindings[8];
        this.ivDianzan = (ImageView) bindings[14];
        this.ivHeaderCircle = (CircleImageView) bindings[1];
        // Only the root and the seven views that receive bound values have their tags cleared
        // after mapping; the id-located views keep theirs.
        this.ivHeaderCircle.setTag(null);
        this.ivPinlunxxx = (ImageView) bindings[15];
        this.llCommuntify = (LinearLayout) bindings[13];
        this.scrollView = (ObservableScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rl = (RelativeLayout) bindings[9];
        this.rvCommuntiy = (RecyclerView) bindings[12];
        this.tvCommentName = (TextView) bindings[2];
        this.tvCommentName.setTag(null);
        this.tvCommentTime = (TextView) bindings[10];
        this.tvCommentTitle = (TextView) bindings[3];
        this.tvCommentTitle.setTag(null);
        this.tvDianzan = (TextView) bindings[5];
        this.tvDianzan.setTag(null);
        this.tvFocusCommuntiy = (TextView) bindings[11];
        this.tvPinlun = (TextView) bindings[6];
        this.tvPinlun.setTag(null);
        this.tvPinlunPeople = (TextView) bindings[7];
        this.tvPinlunPeople.setTag(null);
        this.tvPinlunShanchu = (TextView) bindings[18];
        this.tvQueryAllContent = (TextView) bindings[17];
        this.tvWomanBeautify = (TextView) bindings[4];
        this.tvWomanBeautify.setTag(null);
        this.view = (View) bindings[16];
        // setRootTag links the root view back to this binding, and invalidateAll schedules a first
        // pass so every bound view is set before any ArtBean is supplied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces a pending 0x1 mark; 0x2 alone still passes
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
            // Only variable id 3 is accepted; any other id returns false so the caller can tell
            // that the variable does not belong to this layout.
            case 3:
                setArtBean((CommunityListBean.ArtBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setArtBean(@Nullable CommunityListBean.ArtBean ArtBean) {
        this.mArtBean = ArtBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bean is stored before the flag is set, so the scheduled pass sees the new post;
        // observers of this binding are notified before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CommunityListBean.ArtBean getArtBean() {
        return mArtBean;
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
            // Reading and clearing in one locked step keeps a setter that runs meanwhile from
            // being lost: its new bit triggers another pass. Example: 0x2 from invalidateAll plus
            // 0x1 from setArtBean gives 0x3 here, and the field is left at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityListBean.ArtBean artBean = mArtBean;
        String artBeanNicename = null;
        String artBeanContent = null;
        String artBeanAc = null;
        String artBeanIcon = null;
        CommunityListBean.ArtBean.NaBean artBeanNa = null;
        String artBeanLn = null;
        String artBeanNaNiceName = null;
        String artBeanNaContent = null;
        String artBeanName = null;
        String symbolArtBeanName = null;
        String artBeanNaCommentText = null;

        // When either bit is set, values are read from artBean. After the null checks, two display
        // strings are composed using each target view's own Resources: the symbol string before
        // name, and na's niceName, the hours string and na's content joined. Java concatenation
        // turns a null part into the text null, so a null artBean or na still yields these
        // strings, with null in them.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null artBean every plain value stays null, and the matching views receive
            // null.
            if (artBean != null) {
                // read artBean.nicename
                artBeanNicename = artBean.getNicename();
                // read artBean.content
                artBeanContent = artBean.getContent();
                // read artBean.ac
                artBeanAc = artBean.getAc();
                // read artBean.icon
                artBeanIcon = artBean.getIcon();
                // read artBean.na
                artBeanNa = artBean.getNa();
                // read artBean.ln
                artBeanLn = artBean.getLn();
                // na can be null on its own; then only its two strings stay null, while the other
                // artBean values are still read.
                if (artBeanNa != null) {
                    // read artBean.na.niceName
                    artBeanNaNiceName = artBeanNa.getNiceName();
                    // read artBean.na.content
                    artBeanNaContent = artBeanNa.getContent();
                }
                // read artBean.name
                artBeanName = artBean.getName();
            }


            // read tvWomanBeautify.getResources().getString(R.string.symbol) + artBean.name
            symbolArtBeanName = tvWomanBeautify.getResources().getString(R.string.symbol) + artBeanName;
            // read artBean.na.niceName + tvPinlunPeople.getResources().getString(R.string.hours) + artBean.na.content
            artBeanNaCommentText = artBeanNaNiceName + tvPinlunPeople.getResources().getString(R.string.hours) + artBeanNaContent;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon string goes to ImageLoadUtil.loadImageHead, and six texts, two of them the
            // composed strings, go through TextViewBindingAdapter.setText.
            ImageLoadUtil.loadImageHead(this.ivHeaderCircle, artBeanIcon);
            TextViewBindingAdapter.setText(this.tvCommentName, artBeanNicename);
            TextViewBindingAdapter.setText(this.tvCommentTitle, artBeanContent);
            TextViewBindingAdapter.setText(this.tvDianzan, artBeanLn);
            TextViewBindingAdapter.setText(this.tvPinlun, artBeanAc);
            TextViewBindingAdapter.setText(this.tvPinlunPeople, artBeanNaCommentText);
            TextViewBindingAdapter.setText(this.tvWomanBeautify, symbolArtBeanName);
        }
    }
    @NonNull
    public static ItemFragmentCommuntiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the given parent, attaching only when
        // attachToRoot is true, and returns the binding for it.
        return (ItemFragmentCommuntiyBinding)DataBindingUtil.<ItemFragmentCommuntiyBinding>inflate(inflater, R.layout.item_fragment_communtiy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFragmentCommuntiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.item_fragment_communtiy, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFragmentCommuntiyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other view,
        // including one without a tag, causes a RuntimeException naming the tag it found.
        if (!"layout/item_fragment_communtiy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentCommuntiyBinding(bindingComponent, view);
    }
}

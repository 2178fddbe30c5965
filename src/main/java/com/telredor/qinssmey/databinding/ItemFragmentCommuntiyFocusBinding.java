/*
 * Binds one FocusBean.ArtBean to a card layout whose root is an ObservableScrollView. The
 * constructor resolves nineteen views into fields. setArtBeanfocus, or setVariable with ID 4,
 * stores the bean and marks it dirty. executeBindings later reads the bean and its nested NaBean
 * and pushes the icon, names, content and counts into the tagged views. A long bit mask, guarded
 * by synchronized(this), records what still has to be refreshed; the setter, invalidateAll,
 * hasPendingBindings and executeBindings all share it. Static inflate and bind methods create
 * instances, and bind rejects any root that lacks the expected layout tag.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.community.FocusBean;
import com.telredor.qinssmey.mvp.ui.util.ImageLoadUtil;
import com.telredor.qinssmey.mvp.ui.widget.ObservableScrollView;

public class ItemFragmentCommuntiyFocusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 8 through 18 of the bindings array. These views are exposed as fields
     * but never receive a bound value; slots 0 through 7 hold the views whose tags are cleared
     * below and that executeBindings updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    // views
    @NonNull
    public final android.support.v7.widget.CardView cv;
    @NonNull
    public final android.widget.ImageView ivDianzan;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivHeaderCircle;
    @NonNull
    public final android.widget.ImageView ivPinlunxxx;
    @NonNull
    public final android.widget.LinearLayout llCommuntify;
    /**
     * The root view sits in slot 0 and is kept private; only its tag is touched here.
     */
    @NonNull
    private final ObservableScrollView scrollView;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCommuntiy;
    @NonNull
    public final android.widget.TextView tvCommentName;
    @NonNull
    public final android.widget.TextView tvCommentTime;
    @NonNull
    public final android.widget.TextView tvCommentTitle;
    @NonNull
    public final android.widget.TextView tvDianzan;
    @NonNull
    public final android.widget.TextView tvFocusCommuntiy;
    @NonNull
    public final android.widget.TextView tvPinlun;
    @NonNull
    public final android.widget.TextView tvPinlunPeople;
    @NonNull
    public final android.widget.TextView tvPinlunShanchu;
    @NonNull
    public final android.widget.TextView tvQueryAllContent;
    @NonNull
    public final android.widget.TextView tvWomanBeautify;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private FocusBean.ArtBean mArtBeanfocus;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemFragmentCommuntiyFocusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 19-slot array in one walk of the view tree, so every index used below must lie
        // in 0..18 and match the slot given by the layout or by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.cv = (android.support.v7.widget.CardView) bindings[8];
        this.ivDianzan = (android.widget.ImageView) bindings[14];
        this.ivHeaderCircle = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // The bound views have their tags cleared once they are mapped, so getTag returns null on
        // them afterwards.
        this.ivHeaderCircle.setTag(null);
        this.ivPinlunxxx = (android.widget.ImageView) bindings[15];
        this.llCommuntify = (android.widget.LinearLayout) bindings[13];
        this.scrollView = (ObservableScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rl = (android.widget.RelativeLayout) bindings[9];
        this.rvCommuntiy = (android.support.v7.widget.RecyclerView) bindings[12];
        this.tvCommentName = (android.widget.TextView) bindings[2];
        this.tvCommentName.setTag(null);
        this.tvCommentTime = (android.widget.TextView) bindings[10];
        this.tvCommentTitle = (android.widget.TextView) bindings[3];
        this.tvCommentTitle.setTag(null);
        this.tvDianzan = (android.widget.TextView) bindings[5];
        this.tvDianzan.setTag(null);
        this.tvFocusCommuntiy = (android.widget.TextView) bindings[11];
        this.tvPinlun = (android.widget.TextView) bindings[6];
        this.tvPinlun.setTag(null);
        this.tvPinlunPeople = (android.widget.TextView) bindings[7];
        this.tvPinlunPeople.setTag(null);
        this.tvPinlunShanchu = (android.widget.TextView) bindings[18];
        this.tvQueryAllContent = (android.widget.TextView) bindings[17];
        this.tvWomanBeautify = (android.widget.TextView) bindings[4];
        this.tvWomanBeautify.setTag(null);
        this.view = (android.view.View) bindings[16];
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Forces a first full pass even if no bean is ever set. In that case the image loader and
        // the plain text views get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit. A pending 0x1 needs no
                // keeping, because executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to run executeBindings; the views change only when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, from construction until executeBindings clears the mask.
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
        // Only variable ID 4 is accepted. Any other ID returns false without casting, while a
        // non-ArtBean object under ID 4 throws ClassCastException.
        switch (variableId) {
            case 4 :
                setArtBeanfocus((FocusBean.ArtBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setArtBeanfocus(@Nullable FocusBean.ArtBean artBeanfocus) {
        this.mArtBeanfocus = artBeanfocus;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 4 changed; the views
        // themselves wait for the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public FocusBean.ArtBean getArtBeanfocus() {
        return mArtBeanfocus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero observed fields, so no field change ever marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside one lock. A setter call made during this pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String womanBeautifyText = null;
        java.lang.String artBeanfocusContent = null;
        com.telredor.qinssmey.mvp.model.entity.community.FocusBean.ArtBean.NaBean artBeanfocusNa = null;
        java.lang.String artBeanfocusNaContent = null;
        java.lang.String artBeanfocusLn = null;
        java.lang.String artBeanfocusNaNiceName = null;
        java.lang.String artBeanfocusIcon = null;
        java.lang.String artBeanfocusNicename = null;
        java.lang.String artBeanfocusAc = null;
        java.lang.String pinlunPeopleText = null;
        java.lang.String artBeanfocusName = null;

        com.telredor.qinssmey.mvp.model.entity.community.FocusBean.ArtBean artBeanfocus = mArtBeanfocus;

        // Example: after only setArtBeanfocus the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is
        // read again. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which also
        // triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every read value null. A bean with a null na still fills its
                // own fields but leaves the two nested values null.
                if (artBeanfocus != null) {
                    // read artBeanfocus.content
                    artBeanfocusContent = artBeanfocus.getContent();
                    // read artBeanfocus.na
                    artBeanfocusNa = artBeanfocus.getNa();
                    // read artBeanfocus.ln
                    artBeanfocusLn = artBeanfocus.getLn();
                    // read artBeanfocus.icon
                    artBeanfocusIcon = artBeanfocus.getIcon();
                    // read artBeanfocus.nicename
                    artBeanfocusNicename = artBeanfocus.getNicename();
                    // read artBeanfocus.ac
                    artBeanfocusAc = artBeanfocus.getAc();
                    // read artBeanfocus.name
                    artBeanfocusName = artBeanfocus.getName();
                }


                if (artBeanfocusNa != null) {
                    // read artBeanfocus.na.content
                    artBeanfocusNaContent = artBeanfocusNa.getContent();
                    // read artBeanfocus.na.niceName
                    artBeanfocusNaNiceName = artBeanfocusNa.getNiceName();
                }
            // read @{"com.telredor.qinssmey.R.string.symbol"} + artBeanfocus.name
            java.lang.String stringStringSymbolArtBeanfocusName1JavaLangStringArtBeanfocusName = tvWomanBeautify.getResources().getString(R.string.symbol) + artBeanfocusName;
            // read artBeanfocus.na.niceName + @{"com.telredor.qinssmey.R.string.hours"}
            java.lang.String stringArtBeanfocusNaNiceNameRStringHours = artBeanfocusNaNiceName + tvPinlunPeople.getResources().getString(R.string.hours);
            // read artBeanfocus.na.niceName + @{"com.telredor.qinssmey.R.string.hours"} + artBeanfocus.na.content
            java.lang.String stringArtBeanfocusNaNiceNameRStringHoursJavaLangStringArtBeanfocusNaContent = stringArtBeanfocusNaNiceNameRStringHours + artBeanfocusNaContent;


            // Java concatenation turns a null operand into the text "null", so with a null bean
            // this is the symbol string followed by "null".
            womanBeautifyText = stringStringSymbolArtBeanfocusName1JavaLangStringArtBeanfocusName;
            // Joins na.niceName, then the hours string, then na.content. For example, "A", "h" and
            // "B" give "Ah" + "B" = "AhB".
            pinlunPeopleText = stringArtBeanfocusNaNiceNameRStringHoursJavaLangStringArtBeanfocusNaContent;
        }
        // Uses the same mask as the read block, so every pass that reads the bean also rewrites
        // all seven bound views, even when their values have not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the icon string, which is null when there is no bean, to
            // ImageLoadUtil.loadImageHead for the circular header image.
            ImageLoadUtil.loadImageHead(this.ivHeaderCircle, artBeanfocusIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentName, artBeanfocusNicename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTitle, artBeanfocusContent);
            // ln and ac are shown exactly as the bean returns them; no formatting happens here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDianzan, artBeanfocusLn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinlun, artBeanfocusAc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinlunPeople, pinlunPeopleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWomanBeautify, womanBeautifyText);
        }
    }
    @NonNull
    public static ItemFragmentCommuntiyFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default binding component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the result is added to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemFragmentCommuntiyFocusBinding>inflate(inflater, R.layout.item_fragment_communtiy_focus, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFragmentCommuntiyFocusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyFocusBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check also applies
        // to this path.
        return bind(inflater.inflate(R.layout.item_fragment_communtiy_focus, null, false), bindingComponent);
    }
    @NonNull
    public static ItemFragmentCommuntiyFocusBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFragmentCommuntiyFocusBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was replaced, fails here with a
        // RuntimeException that names the tag it actually carries.
        if (!"layout/item_fragment_communtiy_focus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFragmentCommuntiyFocusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): artBeanfocus
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds two model objects onto the buy-member details screen: a VipBean supplies the role name and
 * two price texts, and an AddressBean supplies consignee, phone and a combined address line. The
 * constructor maps the inflated layout's views into a slot array, exposes them as fields and then
 * schedules a full bind. Each setter stores its bean, sets that bean's bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears the bits under the object lock and
 * rebuilds only the strings whose bean changed, before writing them into the TextViews.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.VipBean;

public class ActivityPersonalBuyMemberDetailsBinding extends ViewDataBinding {
    /**
     * No included layouts, so the include table passed to mapBindings is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. They take slots 7–23, after the root in slot 0
        // and the bound views in slots 1–6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choice_address_Rl, 7);
        sViewsWithIds.put(R.id.sure_order_weizhi, 8);
        sViewsWithIds.put(R.id.shouhuo, 9);
        sViewsWithIds.put(R.id.adress, 10);
        sViewsWithIds.put(R.id.choice_address, 11);
        sViewsWithIds.put(R.id.choice_more_address, 12);
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.rl_zhifubao, 14);
        sViewsWithIds.put(R.id.iv_zhifubao, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.personal_vip_order_checkali, 17);
        sViewsWithIds.put(R.id.rl_weixin, 18);
        sViewsWithIds.put(R.id.iv_weixin, 19);
        sViewsWithIds.put(R.id.personal_vip_order_checkweixin, 20);
        sViewsWithIds.put(R.id.ll_bg, 21);
        sViewsWithIds.put(R.id.buy_vip, 22);
        sViewsWithIds.put(R.id.title_bar, 23);
    }
    /**
     * Public fields expose the id-bearing views to callers; the private mboundView fields are
     * bound views kept for executeBindings only.
     */
    public final TextView adress;
    public final RelativeLayout buyVip;
    public final TextView choiceAddress;
    public final RelativeLayout choiceAddressRl;
    public final LinearLayout choiceMoreAddress;
    public final ImageView iv;
    public final ImageView ivWeixin;
    public final ImageView ivZhifubao;
    public final LinearLayout llBg;
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    public final TextView personalSureOrderAdressTv;
    public final TextView personalSureOrderTakegiftPhoneTv;
    public final TextView personalSureOrderTakegiftTv;
    public final CheckBox personalVipOrderCheckali;
    public final CheckBox personalVipOrderCheckweixin;
    public final RelativeLayout rlWeixin;
    public final RelativeLayout rlZhifubao;
    public final TextView shouhuo;
    public final ImageView sureOrderWeizhi;
    public final View titleBar;
    public final TextView tv1;
    public final TextView tvVipPrice;
    public final TextView tvVipTotalPrice;
    /**
     * Current bean values, null until the setters run, and read by executeBindings.
     */
    private VipBean mVipBean;
    private AddressBean mVipAddressBean;

    // Main constructor
    public ActivityPersonalBuyMemberDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observable local fields, which is why onFieldChange has
        // nothing to track.
        super(bindingComponent, root, 0);
        // 24 slots, indices 0 to 23, matching the highest index mapped here.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Each cast assumes the view type the layout places in that slot; a slot holding another
        // view type throws ClassCastException here.
        this.adress = (TextView) bindings[10];
        this.buyVip = (RelativeLayout) bindings[22];
        this.choiceAddress = (TextView) bindings[11];
        this.choiceAddressRl = (RelativeLayout) bindings[7];
        this.choiceMoreAddress = (LinearLayout) bindings[12];
        this.iv = (ImageView) bindings[13];
        this.ivWeixin = (ImageView) bindings[19];
        this.ivZhifubao = (ImageView) bindings[15];
        this.llBg = (LinearLayout) bindings[21];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only views with bound expressions get their tag reset to null; the tags used to locate
        // them during mapping are not needed afterwards.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.personalSureOrderAdressTv = (TextView) bindings[3];
        this.personalSureOrderAdressTv.setTag(null);
        this.personalSureOrderTakegiftPhoneTv = (TextView) bindings[1];
        this.personalSureOrderTakegiftPhoneTv.setTag(null);
        this.personalSureOrderTakegiftTv = (TextView) bindings[2];
        this.personalSureOrderTakegiftTv.setTag(null);
        this.personalVipOrderCheckali = (CheckBox) bindings[17];
        this.personalVipOrderCheckweixin = (CheckBox) bindings[20];
        this.rlWeixin = (RelativeLayout) bindings[18];
        this.rlZhifubao = (RelativeLayout) bindings[14];
        this.shouhuo = (TextView) bindings[9];
        this.sureOrderWeizhi = (ImageView) bindings[8];
        this.titleBar = (View) bindings[23];
        this.tv1 = (TextView) bindings[16];
        this.tvVipPrice = (TextView) bindings[5];
        this.tvVipPrice.setTag(null);
        this.tvVipTotalPrice = (TextView) bindings[6];
        this.tvVipTotalPrice.setTag(null);
        // Attaches this binding to the root view so later lookups on the same view can find it.
        setRootTag(root);
        // Sets the catch-all flag so the first executeBindings fills every bound view, even while
        // both beans are still null.
        invalidateAll();
    }

    // static methods
    public static ActivityPersonalBuyMemberDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads supply DataBindingUtil's default component and otherwise forward their
        // arguments unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalBuyMemberDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonalBuyMemberDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_buy_member_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalBuyMemberDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalBuyMemberDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_personal_buy_member_details, null, false), bindingComponent);
    }

    public static ActivityPersonalBuyMemberDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalBuyMemberDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout fails here
        // with a RuntimeException instead of a bad cast later.
        if (!"layout/activity_personal_buy_member_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalBuyMemberDetailsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 belongs to no bean; it lies in both the 0x5 and 0x6 masks, so 0x4 & 0x5 and
            // 0x4 & 0x6 are both nonzero and both halves of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including a bean change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 24 and 25 route to the typed setters; any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 24 :
                setVipAddressBean((AddressBean) variable);
                break;
            case 25 :
                setVipBean((VipBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVipBean(VipBean VipBean) {
        // Setting only bit 0x1 limits the next pass to the vip texts: 0x1 & 0x5 is 1, while 0x1 &
        // 0x6 is 0, so the address views are left alone.
        this.mVipBean = VipBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property listeners, and requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public VipBean getVipBean() {
        return mVipBean;
    }

    public void setVipAddressBean(AddressBean VipAddressBean) {
        // Bit 0x2 selects only the address half: 0x2 & 0x6 is 2, while 0x2 & 0x5 is 0.
        this.mVipAddressBean = VipAddressBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public AddressBean getVipAddressBean() {
        return mVipAddressBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered whose changes could trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while binding runs sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipBeanPrice = null;
        java.lang.String vipBeanRoleName = null;
        java.lang.String vipAddressBeanPhone = null;
        java.lang.String androidStringCnyTvViVipBeanPrice = null;
        com.telredor.qinssmey.mvp.model.entity.personal.VipBean vipBean = mVipBean;
        java.lang.String vipAddressBeanAreaJavaLangStringDe = null;
        java.lang.String androidStringCnyTvViVipBeanPriceVipBeanTotalPriceTvViPrice = null;
        com.telredor.qinssmey.mvp.model.entity.personal.AddressBean vipAddressBean = mVipAddressBean;
        java.lang.String vipAddressBeanDetailsaddress = null;
        java.lang.String vipAddressBeanArea = null;
        java.lang.String vipAddressBeanConsignee = null;

        // With no vipBean the price stays null, and string concatenation writes the R.string.cny
        // text followed by the word null; both price views receive text built from vipBean.price.
        if ((dirtyFlags & 0x5L) != 0) {



                if (vipBean != null) {
                    // read vipBean.price
                    vipBeanPrice = vipBean.getPrice();
                    // read vipBean.roleName
                    vipBeanRoleName = vipBean.getRoleName();
                }


                // read @string/cny.tv_vip_price + vipBean.price
                androidStringCnyTvViVipBeanPrice = tvVipPrice.getResources().getString(R.string.cny) + vipBeanPrice;
                // read @string/cny.tv_vip_total_price + vipBean.price
                androidStringCnyTvViVipBeanPriceVipBeanTotalPriceTvViPrice = tvVipTotalPrice.getResources().getString(R.string.cny) + vipBeanPrice;
        }
        // The address line joins area and detailsaddress with no separator, for example area "X"
        // and details "Y" give "XY"; with no bean both parts are null and the text becomes
        // "nullnull".
        if ((dirtyFlags & 0x6L) != 0) {



                if (vipAddressBean != null) {
                    // read vipAddressBean.phone
                    vipAddressBeanPhone = vipAddressBean.getPhone();
                    // read vipAddressBean.detailsaddress
                    vipAddressBeanDetailsaddress = vipAddressBean.getDetailsaddress();
                    // read vipAddressBean.area
                    vipAddressBeanArea = vipAddressBean.getArea();
                    // read vipAddressBean.consignee
                    vipAddressBeanConsignee = vipAddressBean.getConsignee();
                }


                // read vipAddressBean.area + vipAddressBean.detailsaddress
                vipAddressBeanAreaJavaLangStringDe = vipAddressBeanArea + vipAddressBeanDetailsaddress;
        }
        // Views are written only after every string is computed, and each write block uses the
        // same mask as the block that built its strings.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, vipBeanRoleName);
            TextViewBindingAdapter.setText(this.tvVipPrice, androidStringCnyTvViVipBeanPrice);
            TextViewBindingAdapter.setText(this.tvVipTotalPrice, androidStringCnyTvViVipBeanPriceVipBeanTotalPriceTvViPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Consignee, phone and combined address are written together, so they always reflect
            // the same AddressBean.
            TextViewBindingAdapter.setText(this.personalSureOrderAdressTv, vipAddressBeanAreaJavaLangStringDe);
            TextViewBindingAdapter.setText(this.personalSureOrderTakegiftPhoneTv, vipAddressBeanPhone);
            TextViewBindingAdapter.setText(this.personalSureOrderTakegiftTv, vipAddressBeanConsignee);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipBean
        flag 1 (0x2L): vipAddressBean
        flag 2 (0x4L): null
    flag mapping end*/
}

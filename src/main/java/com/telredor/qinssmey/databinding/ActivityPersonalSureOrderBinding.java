/*
 * Binds the activity_personal_sure_order layout to two variables, a default AddressBean and a
 * ProBean, and copies their values into five text views. The constructor maps the inflated view
 * tree into a 38-slot array, stores each slot in a typed field and schedules a first bind with
 * invalidateAll. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views that depend on a
 * changed variable. The static inflate and bind factories are the entry points, and bind rejects
 * any view whose tag does not name this layout.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.AddressBean;
import com.telredor.qinssmey.mvp.model.entity.personal.ProBean;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonalSureOrderBinding extends ViewDataBinding {
    public final TextView adress;
    public final TextView alipay;
    public final RelativeLayout bottom;
    public final TextView buyAdd;
    public final TextView buyMinus;
    public final EditText buyNumber;
    public final TextView choiceAddress;
    public final RelativeLayout choiceAddressRl;
    public final LinearLayout choiceMoreAddress;
    public final RelativeLayout dikouRl;
    public final SwitchCompat dikouSwitch;
    public final TextView dikouText;
    /**
     * Bit set of pending work: 0x1 means mDefaultAddressBean changed, 0x2 means mSureProBean
     * changed, and 0x4 means rebind everything. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x4 before any bind runs. Every access goes
     * through synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private AddressBean mDefaultAddressBean;
    private ProBean mSureProBean;
    private final RelativeLayout rootLayout;
    private final LinearLayout titleBarLayout;
    public final TextView number;
    public final TextView personalSureOrderAdressTv;
    public final CircleImageView personalSureOrderAlipayIcon;
    public final CheckBox personalSureOrderCheckalipay;
    public final CheckBox personalSureOrderCheckweixin;
    public final CheckBox personalSureOrderCheckyue;
    public final TextView personalSureOrderDetailTv;
    public final RoundedImageView personalSureOrderImageview;
    public final Button personalSureOrderSubmit;
    public final TextView personalSureOrderSubmitPrice;
    public final TextView personalSureOrderTakegiftPhoneTv;
    public final TextView personalSureOrderTakegiftTv;
    public final CircleImageView personalSureOrderWeixinIcon;
    public final CircleImageView personalSureOrderYueIcon;
    public final TextView price;
    public final TextView shouhuo;
    public final TextView smallnumber;
    public final TextView smallprice;
    public final ImageView sureOrderWeizhi;
    public final TextView text3;
    public final TextView text4;
    public final View titleBar;
    public final TextView tuijian;
    public final TextView weixin;
    public final TextView yue;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots, 7 to 37. Slots 0 to 6
     * hold the root and the views that do have expressions, and those are found by tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choice_address_Rl, 7);
        sViewsWithIds.put(R.id.sure_order_weizhi, 8);
        sViewsWithIds.put(R.id.shouhuo, 9);
        sViewsWithIds.put(R.id.adress, 10);
        sViewsWithIds.put(R.id.choice_address, 11);
        sViewsWithIds.put(R.id.choice_more_address, 12);
        sViewsWithIds.put(R.id.personal_sure_order_imageview, 13);
        sViewsWithIds.put(R.id.number, 14);
        sViewsWithIds.put(R.id.buy_add, 15);
        sViewsWithIds.put(R.id.text3, 16);
        sViewsWithIds.put(R.id.buy_number, 17);
        sViewsWithIds.put(R.id.text4, 18);
        sViewsWithIds.put(R.id.buy_minus, 19);
        sViewsWithIds.put(R.id.smallprice, 20);
        sViewsWithIds.put(R.id.smallnumber, 21);
        sViewsWithIds.put(R.id.dikou_Rl, 22);
        sViewsWithIds.put(R.id.dikou_text, 23);
        sViewsWithIds.put(R.id.dikou_switch, 24);
        sViewsWithIds.put(R.id.personal_sure_order_alipay_icon, 25);
        sViewsWithIds.put(R.id.alipay, 26);
        sViewsWithIds.put(R.id.tuijian, 27);
        sViewsWithIds.put(R.id.personal_sure_order_checkalipay, 28);
        sViewsWithIds.put(R.id.personal_sure_order_weixin_icon, 29);
        sViewsWithIds.put(R.id.weixin, 30);
        sViewsWithIds.put(R.id.personal_sure_order_checkweixin, 31);
        sViewsWithIds.put(R.id.personal_sure_order_yue_icon, 32);
        sViewsWithIds.put(R.id.yue, 33);
        sViewsWithIds.put(R.id.personal_sure_order_checkyue, 34);
        sViewsWithIds.put(R.id.bottom, 35);
        sViewsWithIds.put(R.id.personal_sure_order_submit, 36);
        sViewsWithIds.put(R.id.personal_sure_order_submit_price, 37);
    }

    public ActivityPersonalSureOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 38 is one past the highest slot used (37). mapBindings walks the tree under root and
        // fills each slot with the matching view, by id through sViewsWithIds or by binding tag
        // for slots 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.adress = (TextView) bindings[10];
        this.alipay = (TextView) bindings[26];
        this.bottom = (RelativeLayout) bindings[35];
        this.buyAdd = (TextView) bindings[15];
        this.buyMinus = (TextView) bindings[19];
        this.buyNumber = (EditText) bindings[17];
        this.choiceAddress = (TextView) bindings[11];
        this.choiceAddressRl = (RelativeLayout) bindings[7];
        this.choiceMoreAddress = (LinearLayout) bindings[12];
        this.dikouRl = (RelativeLayout) bindings[22];
        this.dikouSwitch = (SwitchCompat) bindings[24];
        this.dikouText = (TextView) bindings[23];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag by which mapBindings found this view, so that tag does not stay on the
        // live view. The same is done for each view in slots 0 to 6.
        this.rootLayout.setTag(null);
        this.titleBarLayout = (LinearLayout) bindings[1];
        this.titleBarLayout.setTag(null);
        this.number = (TextView) bindings[14];
        this.personalSureOrderAdressTv = (TextView) bindings[4];
        this.personalSureOrderAdressTv.setTag(null);
        this.personalSureOrderAlipayIcon = (CircleImageView) bindings[25];
        this.personalSureOrderCheckalipay = (CheckBox) bindings[28];
        this.personalSureOrderCheckweixin = (CheckBox) bindings[31];
        this.personalSureOrderCheckyue = (CheckBox) bindings[34];
        this.personalSureOrderDetailTv = (TextView) bindings[5];
        this.personalSureOrderDetailTv.setTag(null);
        this.personalSureOrderImageview = (RoundedImageView) bindings[13];
        this.personalSureOrderSubmit = (Button) bindings[36];
        this.personalSureOrderSubmitPrice = (TextView) bindings[37];
        this.personalSureOrderTakegiftPhoneTv = (TextView) bindings[2];
        this.personalSureOrderTakegiftPhoneTv.setTag(null);
        this.personalSureOrderTakegiftTv = (TextView) bindings[3];
        this.personalSureOrderTakegiftTv.setTag(null);
        this.personalSureOrderWeixinIcon = (CircleImageView) bindings[29];
        this.personalSureOrderYueIcon = (CircleImageView) bindings[32];
        this.price = (TextView) bindings[6];
        this.price.setTag(null);
        this.shouhuo = (TextView) bindings[9];
        this.smallnumber = (TextView) bindings[21];
        this.smallprice = (TextView) bindings[20];
        this.sureOrderWeizhi = (ImageView) bindings[8];
        this.text3 = (TextView) bindings[16];
        this.text4 = (TextView) bindings[18];
        this.titleBar = (View) bindings[1];
        this.titleBar.setTag(null);
        this.tuijian = (TextView) bindings[27];
        this.weixin = (TextView) bindings[30];
        this.yue = (TextView) bindings[33];
        // setRootTag stores this binding on root so it can be looked up from the view later.
        // invalidateAll must run last, after every field is assigned, because the bind it
        // schedules reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing it in. Both masks in executeBindings (0x5
     * and 0x6) include 0x4, so the next pass rewrites every bound view whatever was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            case 7 :
                setDefaultAddressBean((AddressBean) variable);
                break;
            case 22 :
                setSureProBean((ProBean) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the address, marks bit 0x1, notifies listeners of property 7 and asks for a rebind.
     * The views change only later, when executeBindings runs, not inside this call. Null is
     * accepted and handled there.
     */
    public void setDefaultAddressBean(AddressBean DefaultAddressBean) {
        this.mDefaultAddressBean = DefaultAddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public AddressBean getDefaultAddressBean() {
        return mDefaultAddressBean;
    }
    /**
     * Same steps as setDefaultAddressBean but with bit 0x2 and id 22, so a product change alone
     * refreshes only the product name and price views.
     */
    public void setSureProBean(ProBean SureProBean) {
        this.mSureProBean = SureProBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public ProBean getSureProBean() {
        return mSureProBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter that runs during
        // this pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalSureOrderSureOrderviewModelDefaultAddressBeanPhone = null;
        java.lang.String personalSureOrderSureOrderviewModelSureProBeanProNameCnyJavaLangStringProPrice = null;
        java.lang.String personalSureOrderSureOrderviewModelDefaultAddressBeanDetailsaddress = null;
        java.lang.String personalSureOrderSureOrderviewModelDefaultAddressBeanArea = null;
        com.telredor.qinssmey.mvp.model.entity.personal.AddressBean personalSureOrderSureOrderviewModelDefaultAddressBean = mDefaultAddressBean;
        java.lang.String personalSureOrderSureOrderviewModelDefaultAddressBeanConsignee = null;
        com.telredor.qinssmey.mvp.model.entity.personal.ProBean personalSureOrderSureOrderviewModelSureProBean = mSureProBean;
        java.lang.String personalSureOrderSureOrderviewModelSureProBeanProName = null;
        java.lang.String personalSureOrderSureOrderviewModelSureProBeanProPrice = null;
        java.lang.String personalSureOrderSureOrderviewModelDefaultAddressBeanDetailsaddressJavaLangStringPersonalSureOrderSureOrderviewModelDefaultAddressBeanArea = null;

        // 0x5 matches bit 0x1 (address set) or 0x4 (invalidate all). For example, after only
        // setSureProBean the flags are 0x2; 0x2 & 0x5 is 0, so the address views keep their
        // current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null address all four strings stay null. The area + detailsaddress
                // concatenation below then yields the text "nullnull", because Java string
                // concatenation turns each null into "null".
                if (personalSureOrderSureOrderviewModelDefaultAddressBean != null) {
                    // read personalSureOrderSureOrderviewModelDefaultAddressBean.phone
                    personalSureOrderSureOrderviewModelDefaultAddressBeanPhone = personalSureOrderSureOrderviewModelDefaultAddressBean.getPhone();
                    // read personalSureOrderSureOrderviewModelDefaultAddressBean.detailsaddress
                    personalSureOrderSureOrderviewModelDefaultAddressBeanDetailsaddress = personalSureOrderSureOrderviewModelDefaultAddressBean.getDetailsaddress();
                    // read personalSureOrderSureOrderviewModelDefaultAddressBean.area
                    personalSureOrderSureOrderviewModelDefaultAddressBeanArea = personalSureOrderSureOrderviewModelDefaultAddressBean.getArea();
                    // read personalSureOrderSureOrderviewModelDefaultAddressBean.consignee
                    personalSureOrderSureOrderviewModelDefaultAddressBeanConsignee = personalSureOrderSureOrderviewModelDefaultAddressBean.getConsignee();
                }


                // read (personalSureOrderSureOrderviewModelDefaultAddressBean.area) + (personalSureOrderSureOrderviewModelDefaultAddressBean.detailsaddress)
                personalSureOrderSureOrderviewModelDefaultAddressBeanDetailsaddressJavaLangStringPersonalSureOrderSureOrderviewModelDefaultAddressBeanArea = (personalSureOrderSureOrderviewModelDefaultAddressBeanArea) + (personalSureOrderSureOrderviewModelDefaultAddressBeanDetailsaddress);
        }
        // 0x6 matches bit 0x2 (product set) or 0x4. The price text is the R.string.cny resource,
        // read through the price view's Resources, followed by proPrice. A null product or a null
        // price therefore ends that text with "null".
        if ((dirtyFlags & 0x6L) != 0) {



                if (personalSureOrderSureOrderviewModelSureProBean != null) {
                    // read personalSureOrderSureOrderviewModelSureProBean.proName
                    personalSureOrderSureOrderviewModelSureProBeanProName = personalSureOrderSureOrderviewModelSureProBean.getProName();
                    // read personalSureOrderSureOrderviewModelSureProBean.proPrice
                    personalSureOrderSureOrderviewModelSureProBeanProPrice = personalSureOrderSureOrderviewModelSureProBean.getProPrice();
                }


                // read (@string/cny) + (personalSureOrderSureOrderviewModelSureProBean.proPrice)
                personalSureOrderSureOrderviewModelSureProBeanProNameCnyJavaLangStringProPrice = this.price.getResources().getString(R.string.cny) + personalSureOrderSureOrderviewModelSureProBeanProPrice;
        }

        // Views are written only after all values are computed, and the same masks as above decide
        // which group is refreshed. A product-only change never touches the three address views.
        if ((dirtyFlags & 0x5L) != 0) {

            // Area and detailsaddress are joined with no separator, so area "A" and detailsaddress
            // "B" give "AB".
            TextViewBindingAdapter.setText(this.personalSureOrderAdressTv, personalSureOrderSureOrderviewModelDefaultAddressBeanDetailsaddressJavaLangStringPersonalSureOrderSureOrderviewModelDefaultAddressBeanArea);
            TextViewBindingAdapter.setText(this.personalSureOrderTakegiftPhoneTv, personalSureOrderSureOrderviewModelDefaultAddressBeanPhone);
            TextViewBindingAdapter.setText(this.personalSureOrderTakegiftTv, personalSureOrderSureOrderviewModelDefaultAddressBeanConsignee);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.personalSureOrderDetailTv, personalSureOrderSureOrderviewModelSureProBeanProName);
            TextViewBindingAdapter.setText(this.price, personalSureOrderSureOrderviewModelSureProBeanProNameCnyJavaLangStringProPrice);
        }
    }
    /**
     * Uses the default binding component and lets DataBindingUtil inflate into root. attachToRoot
     * follows the usual LayoutInflater rules.
     */
    public static ActivityPersonalSureOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalSureOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonalSureOrderBinding) DataBindingUtil.<ActivityPersonalSureOrderBinding>inflate(inflater, R.layout.activity_personal_sure_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityPersonalSureOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the XML layout parameters of the root are not resolved
     * against any parent, then goes through bind and its tag check.
     */
    public static ActivityPersonalSureOrderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_personal_sure_order, null, false), bindingComponent);
    }
    public static ActivityPersonalSureOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPersonalSureOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The data binding build tags this layout's root view with this exact string. Any other
        // tag, null included, means the view did not come from this layout and a RuntimeException
        // is thrown.
        if (!"layout/activity_personal_sure_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalSureOrderBinding(bindingComponent, view);
    }
}

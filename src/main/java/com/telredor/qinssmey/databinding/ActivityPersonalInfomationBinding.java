/*
 * Binds one PersonaDataBean onto the personal information screen, copying its phone, birthday and
 * nickname into two TextViews and the name EditText. The constructor maps the inflated layout's
 * views into ten slots, exposes them as fields and schedules a full bind. setPersonalInfoBean
 * stores the bean, marks bit 0x1 dirty and requests a rebind, after which executeBindings
 * snapshots the flags and writes all three texts together. Other views, such as the avatar image
 * and the gender row, are only looked up and exposed as fields.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonalInfomationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions, keyed by resource id to their slot in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_info_image, 4);
        sViewsWithIds.put(R.id.personal_gender_rl, 5);
        sViewsWithIds.put(R.id.personal_info_gender, 6);
        sViewsWithIds.put(R.id.personal_info_birth, 7);
        sViewsWithIds.put(R.id.personal_info_submit, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    public final RelativeLayout personalGenderRl;
    public final RelativeLayout personalInfoBirth;
    public final TextView personalInfoBirthday;
    public final TextView personalInfoGender;
    public final CircleImageView personalInfoImage;
    public final EditText personalInfoNameEt;
    public final Button personalInfoSubmit;
    public final View titleBar;
    private PersonaDataBean mPersonalInfoBean;

    // Main constructor
    public ActivityPersonalInfomationBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0, bound views at 1–3 and id-only views at 4–9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the four bound views reset their tags; the image, gender row, birth row, submit
        // button and title bar are just cast.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.personalGenderRl = (RelativeLayout) bindings[5];
        this.personalInfoBirth = (RelativeLayout) bindings[7];
        this.personalInfoBirthday = (TextView) bindings[3];
        this.personalInfoBirthday.setTag(null);
        this.personalInfoGender = (TextView) bindings[6];
        this.personalInfoImage = (CircleImageView) bindings[4];
        // The name EditText is bound one way: its text is set from the bean, and nothing here
        // copies edits back into the bean.
        this.personalInfoNameEt = (EditText) bindings[1];
        this.personalInfoNameEt.setTag(null);
        this.personalInfoSubmit = (Button) bindings[8];
        this.titleBar = (View) bindings[9];
        setRootTag(root);
        // Starts with bit 0x2 set so the first pass writes all three texts before any bean
        // arrives; with a null bean they are set to null.
        invalidateAll();
    }

    // static methods
    public static ActivityPersonalInfomationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalInfomationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPersonalInfomationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_infomation, root, attachToRoot, bindingComponent);
    }

    public static ActivityPersonalInfomationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalInfomationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_personal_infomation, null, false), bindingComponent);
    }

    public static ActivityPersonalInfomationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPersonalInfomationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as this layout, so a wrong view fails early with its tag in
        // the message.
        if (!"layout/activity_personal_infomation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfomationBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 has no variable; 0x2 & 0x3 is 2, so this flag alone triggers the full bind.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 15 is the only variable; other ids return false, and a value that is not a
            // PersonaDataBean throws ClassCastException.
            case 15 :
                setPersonalInfoBean((PersonaDataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPersonalInfoBean(PersonaDataBean PersonalInfoBean) {
        this.mPersonalInfoBean = PersonalInfoBean;
        synchronized (this) {
            // Bit 0x1 is also inside the 0x3 mask, so any new bean, including null, rewrites every
            // bound text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public PersonaDataBean getPersonalInfoBean() {
        return mPersonalInfoBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes made inside the bean after it is set do not refresh the
        // views until setPersonalInfoBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setter's bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalInfoBeanBirthday = null;
        com.telredor.qinssmey.mvp.model.entity.personal.PersonaDataBean personalInfoBean = mPersonalInfoBean;
        java.lang.String personalInfoBeanNicename = null;
        java.lang.String personalInfoBeanPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Getters are called only for a non-null bean; otherwise all three strings stay
                // null.
                if (personalInfoBean != null) {
                    // read personalInfoBean.birthday
                    personalInfoBeanBirthday = personalInfoBean.getBirthday();
                    // read personalInfoBean.nicename
                    personalInfoBeanNicename = personalInfoBean.getNicename();
                    // read personalInfoBean.phone
                    personalInfoBeanPhone = personalInfoBean.getPhone();
                }
        }
        // Same 0x3 mask as the read block, so the values computed above are applied together in
        // one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, personalInfoBeanPhone);
            TextViewBindingAdapter.setText(this.personalInfoBirthday, personalInfoBeanBirthday);
            // Writing into the EditText replaces its current text whenever this block runs with a
            // different value.
            TextViewBindingAdapter.setText(this.personalInfoNameEt, personalInfoBeanNicename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalInfoBean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a MySubscribeBean to a card layout: its store name, consumer name, number, phone, time and
 * address go into text views, and every text view is recoloured by the bean's type. Setting the
 * bean or calling invalidateAll sets dirty bits and requests a rebind. executeBindings later reads
 * and clears those bits under the object's lock, then copies the bean's values into the views. A
 * type that parses to 1 selects white text; any other type selects textColor_9 for the value
 * fields and textColor_3 for the title and the numbered text views. The static inflate and bind
 * methods build the binding from the layout, or from an already inflated view that carries the
 * expected root tag.
 */
package com.telredor.qinssmey.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telredor.qinssmey.R;
import com.telredor.qinssmey.mvp.model.entity.personal.MySubscribeBean;

public class PersonalMySubscribeItemBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds the views that are found by their resource id rather than by a binding tag, each with
     * its fixed slot in the bindings array; it is filled once in the static block below.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView coner;
    public final TextView consumeName;
    public final TextView consumeNumber;
    public final TextView consumePhone;
    public final LinearLayout itemLl;
    /**
     * The bean last passed to setSubscribeBean. When it is null, every bound text is written as
     * null and the grey scheme applies, because parsing a null type throws NumberFormatException.
     */
    private MySubscribeBean mSubscribeBean;
    /**
     * Bit 1 means the bean changed and bit 2 means a full invalidation, and executeBindings acts
     * only when one of them (mask 3) is set. The initial -1 is replaced by 2 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final CardView cardRoot;
    private final TextView textView10;
    private final TextView textView12;
    private final TextView textView2;
    private final TextView textView4;
    private final TextView textView6;
    private final TextView textView8;
    public final TextView storeName;
    public final TextView subscribeAdress;
    public final TextView subscribeTime;
    public final LinearLayout textLl;
    public final TextView title;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three id-mapped views take slots 14 to 16, after the thirteen tagged text views at 1
        // to 13 and the root at 0.
        sViewsWithIds.put(R.id.item_ll, 14);
        sViewsWithIds.put(R.id.text_ll, 15);
        sViewsWithIds.put(R.id.coner, 16);
    }

    public PersonalMySubscribeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has 17 slots: 0 is the root card, 1 is title, 2 to 12 alternate between
        // numbered labels and value fields, 13 is consumePhone, and 14 to 16 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.coner = (ImageView) bindings[16];
        this.consumeName = (TextView) bindings[5];
        // Each tagged view has its tag cleared once it is held in a field, as with the views
        // below. The id-mapped views at 14 to 16 are left as they are.
        this.consumeName.setTag(null);
        this.consumeNumber = (TextView) bindings[3];
        this.consumeNumber.setTag(null);
        this.consumePhone = (TextView) bindings[13];
        this.consumePhone.setTag(null);
        this.itemLl = (LinearLayout) bindings[14];
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.textView10 = (TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView12 = (TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        this.storeName = (TextView) bindings[7];
        this.storeName.setTag(null);
        this.subscribeAdress = (TextView) bindings[11];
        this.subscribeAdress.setTag(null);
        this.subscribeTime = (TextView) bindings[9];
        this.subscribeTime.setTag(null);
        this.textLl = (LinearLayout) bindings[15];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        // Attaches this binding to the root view so that the binding can be found again from that
        // view.
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view even before a bean is set, so
        // an empty card shows null texts in the grey scheme.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so any pending bean bit is dropped. That
            // costs nothing, because 2 & 3 = 2 still passes the mask in executeBindings.
            this.mDirtyFlags = 2                    ;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until executeBindings resets the flags to
            // 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this variable id is accepted. Any other id returns false and leaves the binding
            // unchanged.
            case 21:
                // A non-null value of another type fails this cast with ClassCastException, while
                // null passes through and clears the bean.
                setSubscribeBean((MySubscribeBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSubscribeBean(MySubscribeBean SubscribeBean) {
        // The reference is stored before the lock is taken, and only the dirty bit is set inside
        // it.
        this.mSubscribeBean = SubscribeBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the bean property. requestRebind then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public MySubscribeBean getSubscribeBean() {
        return this.mSubscribeBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so a field change never
        // marks anything dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step. A setter that runs during this
            // pass then sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String subscribeBeanStoreName = null;
        int colorFromResource2 = 0;
        int colorFromResource3 = 0;
        String subscribeBeanConsumeName = null;
        int colorFromResource4 = 0;
        int colorFromResource6 = 0;
        int colorFromResource7 = 0;
        String subscribeBeanConsumeNumber = null;
        int colorFromResource8 = 0;
        String subscribeBeanConsumePhone = null;
        String subscribeBeanTime = null;
        // The bean is read once into a local, so the whole pass works from a single reference even
        // if the setter runs meanwhile.
        MySubscribeBean subscribeBean = this.mSubscribeBean;
        int colorFromResource9 = 0;
        int colorFromResource10 = 0;
        String subscribeBeanType = null;
        int colorFromResource11 = 0;
        String subscribeBeanAdress = null;
        int colorFromResource12 = 0;
        int colorFromResource13 = 0;
        int colorFromResource14 = 0;

        boolean typeOne = false;
        int colorFromResource30 = 0;

        // Example: after setSubscribeBean the flags are 1, and 1 & 3 = 1, so the values and
        // colours are computed. With the flags at 0 nothing below runs.
        if ((dirtyFlags & 3L) != 0) {
            if (subscribeBean != null) {
                subscribeBeanStoreName = subscribeBean.getStoreName();
                subscribeBeanConsumeName = subscribeBean.getConsumeName();
                subscribeBeanConsumeNumber = subscribeBean.getConsumeNumber();
                subscribeBeanConsumePhone = subscribeBean.getConsumePhone();
                subscribeBeanTime = subscribeBean.getTime();
                subscribeBeanType = subscribeBean.getType();
                subscribeBeanAdress = subscribeBean.getAdress();
            }
            // Any value that parses to 1, such as "1" or "01", gives the white scheme, and every
            // other number, a missing type or a non-numeric one gives the grey one.
            try {
                int anInt = Integer.parseInt(subscribeBeanType);
                if (anInt == 1) {
                    typeOne = true;
                }
            } catch (NumberFormatException e) {
                typeOne = false;
            }
            if ((dirtyFlags & 3L) != 0) {
                if (typeOne) {
                    dirtyFlags = dirtyFlags | 8 | 32 | 128 | 512 | 2048 | 8192 | 32768 | 131072 | 524288 | 2097152 | 8388608 | 33554432 | 134217728;
                } else {
                    dirtyFlags = dirtyFlags | 4 | 16 | 64 | 256 | 1024 | 4096 | 16384 | 65536 | 262144 | 1048576 | 4194304 | 16777216 | 67108864;
                }
            }
            // Each of the following pairs resolves a colour against its own view. The value fields
            // (consumeNumber, subscribeAdress, storeName, subscribeTime, consumePhone,
            // consumeName) fall back to textColor_9, and the title and numbered views fall back to
            // textColor_3.
            if (typeOne) {
                colorFromResource11 = DynamicUtil.getColorFromResource(this.consumeNumber, R.color.white);
            } else {
                colorFromResource11 = DynamicUtil.getColorFromResource(this.consumeNumber, R.color.textColor_9);
            }
            if (typeOne) {
                colorFromResource3 = DynamicUtil.getColorFromResource(this.subscribeAdress, R.color.white);
            } else {
                colorFromResource3 = DynamicUtil.getColorFromResource(this.subscribeAdress, R.color.textColor_9);
            }
            if (typeOne) {
                colorFromResource8 = DynamicUtil.getColorFromResource(this.storeName, R.color.white);
            } else {
                colorFromResource8 = DynamicUtil.getColorFromResource(this.storeName, R.color.textColor_9);
            }
            if (typeOne) {
                colorFromResource13 = DynamicUtil.getColorFromResource(this.textView4, R.color.white);
            } else {
                colorFromResource13 = DynamicUtil.getColorFromResource(this.textView4, R.color.textColor_3);
            }
            if (typeOne) {
                colorFromResource6 = DynamicUtil.getColorFromResource(this.title, R.color.white);
            } else {
                colorFromResource6 = DynamicUtil.getColorFromResource(this.title, R.color.textColor_3);
            }
            if (typeOne) {
                colorFromResource2 = DynamicUtil.getColorFromResource(this.subscribeTime, R.color.white);
            } else {
                colorFromResource2 = DynamicUtil.getColorFromResource(this.subscribeTime, R.color.textColor_9);
            }
            if (typeOne) {
                colorFromResource14 = DynamicUtil.getColorFromResource(this.textView2, R.color.white);
            } else {
                colorFromResource14 = DynamicUtil.getColorFromResource(this.textView2, R.color.textColor_3);
            }
            if (typeOne) {
                colorFromResource12 = DynamicUtil.getColorFromResource(this.consumePhone, R.color.white);
            } else {
                colorFromResource12 = DynamicUtil.getColorFromResource(this.consumePhone, R.color.textColor_9);
            }
            if (typeOne) {
                colorFromResource9 = DynamicUtil.getColorFromResource(this.textView8, R.color.white);
            } else {
                colorFromResource9 = DynamicUtil.getColorFromResource(this.textView8, R.color.textColor_3);
            }
            if (typeOne) {
                colorFromResource7 = DynamicUtil.getColorFromResource(this.consumeName, R.color.white);
            } else {
                colorFromResource7 = DynamicUtil.getColorFromResource(this.consumeName, R.color.textColor_9);
            }
            if (typeOne) {
                colorFromResource30 = DynamicUtil.getColorFromResource(this.textView10, R.color.white);
            } else {
                colorFromResource30 = DynamicUtil.getColorFromResource(this.textView10, R.color.textColor_3);
            }
            if (typeOne) {
                colorFromResource4 = DynamicUtil.getColorFromResource(this.textView6, R.color.white);
            } else {
                colorFromResource4 = DynamicUtil.getColorFromResource(this.textView6, R.color.textColor_3);
            }
            if (typeOne) {
                colorFromResource10 = DynamicUtil.getColorFromResource(this.textView12, R.color.white);
            } else {
                colorFromResource10 = DynamicUtil.getColorFromResource(this.textView12, R.color.textColor_3);
            }
        }
        // Colour and text are written under the same mask as the values were computed. The title
        // and the numbered views receive only a colour, so they keep whatever text they already
        // have.
        if ((dirtyFlags & 3L) != 0) {
            this.consumeName.setTextColor(colorFromResource7);
            TextViewBindingAdapter.setText(this.consumeName, subscribeBeanConsumeName);
            this.consumeNumber.setTextColor(colorFromResource11);
            TextViewBindingAdapter.setText(this.consumeNumber, subscribeBeanConsumeNumber);
            this.consumePhone.setTextColor(colorFromResource12);
            TextViewBindingAdapter.setText(this.consumePhone, subscribeBeanConsumePhone);
            this.textView10.setTextColor(colorFromResource30);
            this.textView12.setTextColor(colorFromResource10);
            this.textView2.setTextColor(colorFromResource14);
            this.textView4.setTextColor(colorFromResource13);
            this.textView6.setTextColor(colorFromResource4);
            this.textView8.setTextColor(colorFromResource9);
            this.storeName.setTextColor(colorFromResource8);
            TextViewBindingAdapter.setText(this.storeName, subscribeBeanStoreName);
            this.subscribeAdress.setTextColor(colorFromResource3);
            TextViewBindingAdapter.setText(this.subscribeAdress, subscribeBeanAdress);
            this.subscribeTime.setTextColor(colorFromResource2);
            TextViewBindingAdapter.setText(this.subscribeTime, subscribeBeanTime);
            this.title.setTextColor(colorFromResource6);
        }
    }

    public static PersonalMySubscribeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMySubscribeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Whether the view is added to root follows attachToRoot, as with LayoutInflater. The cast
        // holds because this layout maps to this binding class.
        return (PersonalMySubscribeItemBinding) DataBindingUtil.inflate(inflater, R.layout.personal_my_subscribe_item, root, attachToRoot, bindingComponent);
    }

    public static PersonalMySubscribeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMySubscribeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it gets no parent layout params. bind then
        // checks its root tag.
        return bind(inflater.inflate(R.layout.personal_my_subscribe_item, null, false), bindingComponent);
    }

    public static PersonalMySubscribeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PersonalMySubscribeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted. A view from another
        // layout, or one with no tag, throws RuntimeException with that tag in the message.
        if ("layout/personal_my_subscribe_item_0".equals(view.getTag())) {
            return new PersonalMySubscribeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

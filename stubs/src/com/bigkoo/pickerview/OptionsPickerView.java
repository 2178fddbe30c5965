// Stand-in for the unavailable picker library: a dialog with one to three linked NumberPickers
// (changing the first list refreshes the second and third). Each option shows its toString();
// confirm hands the three chosen indices to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    private final Builder builder;
    private List<?> options1 = Collections.emptyList();
    private List<?> options2;
    private List<?> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    /** A single list of options. */
    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    /**
     * Linked lists: options2.get(i) belongs to options1 item i, options3.get(i).get(j) to
     * options2.get(i) item j. The second and third lists may be null.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /** Opens the picker on the first option of each list. */
    public void show() {
        Context context = builder.context;
        LinearLayout row = PickerDialog.row(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheel1 = PickerDialog.wheel(context);
        row.addView(wheel1, lp);
        wheel2 = null;
        wheel3 = null;
        if (options2 != null) {
            wheel2 = PickerDialog.wheel(context);
            row.addView(wheel2, new LinearLayout.LayoutParams(lp));
            if (options3 != null) {
                wheel3 = PickerDialog.wheel(context);
                row.addView(wheel3, new LinearLayout.LayoutParams(lp));
            }
        }

        fill(wheel1, options1);
        refillSecond();
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                refillSecond();
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refillThird();
                }
            });
        }

        final NumberPicker first = wheel1;
        final NumberPicker second = wheel2;
        final NumberPicker third = wheel3;
        new PickerDialog(context, builder.cancelText, builder.submitText, Gravity.BOTTOM)
                .show(row, new PickerDialog.OnSubmit() {
                    @Override
                    public void submit(View submitButton) {
                        if (builder.listener != null) {
                            builder.listener.onOptionsSelect(first.getValue(),
                                    second == null ? 0 : second.getValue(),
                                    third == null ? 0 : third.getValue(), submitButton);
                        }
                    }
                });
    }

    // The second list follows the first wheel, then the third follows both.
    private void refillSecond() {
        if (wheel2 != null) {
            fill(wheel2, sub(options2, wheel1.getValue()));
            refillThird();
        }
    }

    private void refillThird() {
        if (wheel3 != null) {
            fill(wheel3, sub(sub(options3, wheel1.getValue()), wheel2.getValue()));
        }
    }

    // Item index of a list of lists, or an empty list when there is none.
    private static List<?> sub(List<?> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || !(lists.get(index) instanceof List)) {
            return Collections.emptyList();
        }
        return (List<?>) lists.get(index);
    }

    // Shows the items' text on a wheel, starting at the first; an empty list shows one blank entry.
    private static void fill(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String cancelText = "取消";
        private String submitText = "确定";

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The picker is always shown as its own dialog over the screen, so no host view is kept. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}

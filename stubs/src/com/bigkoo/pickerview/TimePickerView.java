// Stand-in for the unavailable picker library: a date/time picker dialog. Each field switched on by
// setType (year, month, day, hour, minute, second) gets a NumberPicker kept inside setRangDate;
// confirm hands the chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    // The six fields in setType/setLabel order, and what each wheel adds to the Calendar value.
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] OFFSETS = {0, 1, 0, 0, 0, 0};

    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /** Opens the picker on the current time (held inside the range). */
    public void show() {
        final Context context = builder.context;
        final Calendar current = Calendar.getInstance();
        clamp(current);

        LinearLayout row = PickerDialog.row(context);
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = PickerDialog.wheel(context);
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        builder.contentSize, context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(current, index, newVal - OFFSETS[index]);
                    clamp(current);
                    refresh(wheels, current);
                }
            });
            row.addView(wheel, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            String label = builder.labels[i];
            if (label != null && label.length() > 0) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize);
                labelView.setPadding(PickerDialog.dp(context, 4), 0, PickerDialog.dp(context, 8), 0);
                row.addView(labelView);
            }
            wheels[i] = wheel;
        }
        refresh(wheels, current);

        new PickerDialog(context, builder.cancelText, builder.submitText, builder.gravity)
                .show(row, new PickerDialog.OnSubmit() {
                    @Override
                    public void submit(View submitButton) {
                        if (builder.listener != null) {
                            builder.listener.onTimeSelect(current.getTime(), submitButton);
                        }
                    }
                });
    }

    // Sets one field; a year or month change keeps the day inside the new month.
    private static void setField(Calendar calendar, int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(field, value);
            calendar.set(Calendar.DAY_OF_MONTH,
                    Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(field, value);
        }
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(builder.startDate)) {
            calendar.setTimeInMillis(builder.startDate.getTimeInMillis());
        } else if (calendar.after(builder.endDate)) {
            calendar.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    // Each wheel's bounds are the field's natural ones, narrowed to the range's start or end value
    // while all larger fields equal the start or end date.
    private void refresh(NumberPicker[] wheels, Calendar current) {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (sameAbove(current, builder.startDate, i)) {
                min = builder.startDate.get(field);
            }
            if (sameAbove(current, builder.endDate, i)) {
                max = builder.endDate.get(field);
            }
            wheel.setMinValue(min + OFFSETS[i]);
            wheel.setMaxValue(max + OFFSETS[i]);
            wheel.setValue(current.get(field) + OFFSETS[i]);
            wheel.setWrapSelectorWheel(builder.cyclic);
        }
    }

    private static boolean sameAbove(Calendar a, Calendar b, int index) {
        for (int j = 0; j < index; j++) {
            if (a.get(FIELDS[j]) != b.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String cancelText = "取消";
        private String submitText = "确定";
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private boolean cyclic;
        private int contentSize = 18;
        private int gravity = Gravity.BOTTOM;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** Text after each wheel, in setType order; an empty string shows none. */
        public Builder setLabel(String year, String month, String day,
                                String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** Wheel and label text size in sp (wheel text is resized on Android 10 and later). */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        /** The picker is always shown as its own dialog, so this choice has no effect. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        /** Earliest and latest selectable moments; a null end leaves that side at its default. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            if (startDate != null) {
                this.startDate = (Calendar) startDate.clone();
            }
            if (endDate != null) {
                this.endDate = (Calendar) endDate.clone();
            }
            return this;
        }

        /** The picker is always shown as its own dialog over the screen, so no host view is kept. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        /** Where the dialog sits on screen (a Gravity value); the bottom by default. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

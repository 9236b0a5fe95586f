// Stand-in for Android-PickerView's TimePickerView: one wheel for each date field switched on by the type
// (year, month, day, hour, minute, second); confirm passes the picked date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final OnTimeSelectListener selectListener;

    public TimePickerView(Context context, OnTimeSelectListener selectListener,
                          final OnTimeSelectChangeListener changeListener, boolean[] type, boolean isDialog,
                          View.OnClickListener cancelListener) {
        super(context, isDialog, cancelListener);
        this.selectListener = selectListener;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                final int field = i;
                wheels[i] = addWheel((picker, oldVal, newVal) -> {
                    int day = field == 2 ? first(2) + newVal : wheelDay();
                    selected.set(Calendar.DAY_OF_MONTH, 1);
                    selected.set(FIELDS[field], first(field) + newVal);
                    if (field != 2) {
                        selected.set(Calendar.DAY_OF_MONTH,
                                Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    refresh();
                    if (changeListener != null) {
                        changeListener.onTimeSelectChanged(selected.getTime());
                    }
                });
            }
        }
        refresh();
    }

    private int wheelDay() {
        return wheels[2] != null ? 1 + wheels[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
    }

    /** Smallest value of the field, which wheel index 0 stands for. */
    private static int first(int field) {
        return field == 0 ? START_YEAR : field == 2 ? 1 : 0;
    }

    /** Puts every wheel on the selected date; the day wheel follows the length of the selected month. */
    private void refresh() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int last = i == 0 ? END_YEAR : selected.getActualMaximum(FIELDS[i]);
            String[] labels = new String[last - first(i) + 1];
            for (int k = 0; k < labels.length; k++) {
                labels[k] = (first(i) + k + (i == 1 ? 1 : 0)) + UNITS[i];
            }
            setLabels(wheels[i], labels, selected.get(FIELDS[i]) - first(i));
        }
    }

    @Override
    protected void onConfirm(View v) {
        selectListener.onTimeSelect(selected.getTime(), v);
    }
}

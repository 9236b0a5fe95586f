// Stand-in for Android-PickerView's OptionsPickerView: up to three wheels of option items, either linked (each
// wheel lists the children of the item picked on the wheel before it) or independent; confirm passes the picked
// indices to the OnOptionsSelectListener. Items show IPickerViewData.getPickerViewText(), else toString().
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selected = new int[3];
    private List<?> items1;
    private List<?> items2;
    private List<?> items3;
    private boolean linked;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, String title, int dividerColor,
                             int textColorCenter, int contentTextSize) {
        // Always built in dialog mode, so this options picker shows as a centred dialog and
        // getDialog() never returns null, whereas the library's default is the bottom picker
        // placed in the activity, with getDialog() giving null.
        super(context, true, null);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        setTitleText(title);
        setStyle(dividerColor, textColorCenter, contentTextSize);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        setItems(true, options1Items, options2Items, options3Items);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setItems(false, options1Items, options2Items, options3Items);
    }

    private void setItems(boolean linked, List<?> items1, List<?> items2, List<?> items3) {
        this.linked = linked;
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
        List<?>[] all = {items1, items2, items3};
        for (int i = 0; i < 3; i++) {
            if (all[i] != null && wheels[i] == null) {
                final int column = i;
                wheels[i] = addWheel((picker, oldVal, newVal) -> {
                    selected[column] = newVal;
                    refresh();
                    if (changeListener != null) {
                        changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                    }
                });
            } else if (wheels[i] != null) {
                wheels[i].setVisibility(all[i] == null ? View.GONE : View.VISIBLE);
            }
        }
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh();
    }

    /** Lists the items of each wheel (following the picks before it when linked) and keeps each pick in range. */
    private void refresh() {
        for (int i = 0; i < 3; i++) {
            List<?> column = column(i);
            int size = column == null ? 0 : column.size();
            selected[i] = Math.max(0, Math.min(selected[i], size - 1));
            if (wheels[i] != null && column != null) {
                String[] labels = new String[size];
                for (int k = 0; k < size; k++) {
                    Object o = column.get(k);
                    labels[k] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
                }
                setLabels(wheels[i], labels, selected[i]);
            }
        }
    }

    private List<?> column(int i) {
        if (i == 0 || !linked) {
            return i == 0 ? items1 : i == 1 ? items2 : items3;
        }
        if (i == 1) {
            return items2 == null ? null : (List<?>) item(items2, selected[0]);
        }
        List<?> children = items3 == null ? null : (List<?>) item(items3, selected[0]);
        return children == null ? null : (List<?>) item(children, selected[1]);
    }

    private static Object item(List<?> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Override
    protected void onConfirm(View v) {
        selectListener.onOptionsSelect(selected[0], selected[1], selected[2], v);
    }
}

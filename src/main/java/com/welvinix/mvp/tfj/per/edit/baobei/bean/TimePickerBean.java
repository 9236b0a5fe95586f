/*
 * Carries one wheel option as a display label and an int value, so the shown text can differ from
 * the number kept.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One option of the day, hour and minute wheels: its label and value.
 */
public class TimePickerBean implements IPickerViewData {

    private String label;
    private int value;

    public TimePickerBean(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The picker asks for this text to draw the option, so the wheel shows label while value stays
     * for the code that reads the choice.
     */
    @Override
    public String getPickerViewText() {
        return label;
    }
}

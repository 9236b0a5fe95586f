package com.welvinix.mvp.tfj.oa.agentorconsultant.check.outcheck.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A picker option: the shown name and the code sent for it.
 */
public class SelectBean implements IPickerViewData {

    private String name;
    private int code;

    public SelectBean(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

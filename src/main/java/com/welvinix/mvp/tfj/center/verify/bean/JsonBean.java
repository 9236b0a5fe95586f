package com.welvinix.mvp.tfj.center.verify.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * A region of assets/province.json: province, city or district, with its code and the regions
 * below it.
 */
public class JsonBean implements IPickerViewData {

    private int id;
    private String name;
    private List<JsonBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JsonBean> getChildren() {
        return children;
    }

    public void setChildren(List<JsonBean> children) {
        this.children = children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}

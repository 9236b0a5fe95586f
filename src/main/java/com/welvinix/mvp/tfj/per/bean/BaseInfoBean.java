package com.welvinix.mvp.tfj.per.bean;

/**
 * One choice of the property type and decoration grids of BaseInfoActivity.
 */
public class BaseInfoBean {

    private String name;
    private boolean checked;

    public BaseInfoBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

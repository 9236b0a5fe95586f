/*
 * Groups a name and an int type code with a list of ConditionMoreItem entries, and tracks which
 * entry is selected by its index.
 */
package com.welvinix.mvp.tfj.home.houselist.bean;

import java.io.Serializable;
import java.util.List;

public class ConditionMoreBean implements Serializable {

    private String name;
    private int type;
    private List<ConditionMoreItem> conditionBeans;

    /**
     * Starts at -1, meaning no entry is selected. The setter accepts any int and does not check it
     * against the list size.
     */
    private int CheckIndex = -1;

    /**
     * The list is stored as passed, so later changes the caller makes to it also show here.
     */
    public ConditionMoreBean(String name, int type, List<ConditionMoreItem> conditionBeans) {
        this.name = name;
        this.type = type;
        this.conditionBeans = conditionBeans;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<ConditionMoreItem> getConditionBeans() {
        return conditionBeans;
    }

    public void setConditionBeans(List<ConditionMoreItem> conditionBeans) {
        this.conditionBeans = conditionBeans;
    }

    public int getCheckIndex() {
        return CheckIndex;
    }

    public void setCheckIndex(int checkIndex) {
        CheckIndex = checkIndex;
    }
}

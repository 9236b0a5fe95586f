/*
 * Holds one label's id, name and a picked flag, with plain getters and setters.
 */
package com.welvinix.mvp.tfj.per.bean;

/**
 * One building label of common/label; check marks it picked.
 */
public class SelectLableBean {

    private int id;
    private String name;
    /**
     * False when unset, so a new label starts unpicked.
     */
    private boolean check;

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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Serializable holder of one check flag, which starts false and changes only through the setter or
 * the one-argument constructor.
 */
package com.welvinix.mvp.tfj.oa.bean;

import java.io.Serializable;

public class CheckRecordBean implements Serializable {


    private boolean ifCheck=false;

    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }

    public CheckRecordBean() {
    }

    public CheckRecordBean(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }
}

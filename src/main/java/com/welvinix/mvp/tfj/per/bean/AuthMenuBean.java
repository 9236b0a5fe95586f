/*
 * Holds one menu entry as a number, a name and a resource id, with plain getters and setters and
 * three constructors.
 */
package com.welvinix.mvp.tfj.per.bean;

import java.io.Serializable;

public class AuthMenuBean implements Serializable{
    private int authNum;
    private String authName;
    private int resourceId;

    public AuthMenuBean() {

    }

    public AuthMenuBean(int authNum, String authName, int resourceId) {
        this.authNum = authNum;
        this.authName = authName;
        this.resourceId = resourceId;
    }

    /**
     * This constructor leaves resourceId at its default 0, so getResourceId returns 0 for
     * instances built this way.
     */
    public AuthMenuBean(int authNum, String authName) {
        this.authNum = authNum;
        this.authName = authName;
    }


    public int getAuthNum() {
        return authNum;
    }

    public void setAuthNum(int authNum) {
        this.authNum = authNum;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}

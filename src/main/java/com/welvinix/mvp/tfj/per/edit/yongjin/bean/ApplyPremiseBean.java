/*
 * Carries a building's id and project name as two Strings with plain accessors; the id is a String
 * here, not an int as in ShopManageBean.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.bean;

/**
 * One building the agent can apply to for commission.
 */
public class ApplyPremiseBean {

    private String id;
    private String project_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }
}

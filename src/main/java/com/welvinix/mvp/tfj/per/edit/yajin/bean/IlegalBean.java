/*
 * Holds one record row for the list in VIlegalRecordActivity as plain getters and setters over its
 * values, plus an Expand flag that the row adapter flips to show the appeal text in full or
 * clipped to two lines.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.bean;

public class IlegalBean {

    /**
     * Kept as a String and shown with a currency suffix appended, so no number parsing or rounding
     * happens on it.
     */
    private String price;
    private String appeal_reply;
    private String created_at;
    private String updated_at;
    /**
     * The int ids default to 0 when never set.
     */
    private int agentfirmid;
    private int agentid;
    private String appeal_desc;
    private String firm;
    private String agent;
    /**
     * Starts false, so each row first shows the appeal text at two lines; being private, it
     * changes only through setExpand.
     */
    private boolean Expand = false;

    public boolean isExpand() {
        return Expand;
    }

    public void setExpand(boolean expand) {
        Expand = expand;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAppeal_reply() {
        return appeal_reply;
    }

    public void setAppeal_reply(String appeal_reply) {
        this.appeal_reply = appeal_reply;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getAgentfirmid() {
        return agentfirmid;
    }

    public void setAgentfirmid(int agentfirmid) {
        this.agentfirmid = agentfirmid;
    }

    public int getAgentid() {
        return agentid;
    }

    public void setAgentid(int agentid) {
        this.agentid = agentid;
    }

    public String getAppeal_desc() {
        return appeal_desc;
    }

    public void setAppeal_desc(String appeal_desc) {
        this.appeal_desc = appeal_desc;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }
}

/*
 * Holds one balance log row as parsed from the server: serial number, direction, amount, memo and
 * creation time.
 */
package com.welvinix.mvp.tfj.center.bonus.bean;

/**
 * One balance log entry. type 1 is income, any other type an expense.
 */
public class BonusBean {

    private String sn;
    /**
     * Only 1 counts as income; for example 0 or 2 is shown as an expense.
     */
    private int type;
    /**
     * The amount stays as text, exactly as the server sends it.
     */
    private String money;
    private String memo;
    private String createtime;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}

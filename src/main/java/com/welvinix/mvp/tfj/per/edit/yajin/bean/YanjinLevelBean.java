/*
 * Holds a level number, a status code and the paid amount, with plain accessors and no checks on
 * any value.
 */
package com.welvinix.mvp.tfj.per.edit.yajin.bean;

/**
 * The building's deposit: its level, amount paid and status (1 verified, 2 with records).
 */
public class YanjinLevelBean {

    private int level;
    /**
     * An int, so a missing value reads as 0 rather than null, and 0 is neither of the two codes
     * named above.
     */
    private int cash_pledge_status;
    /**
     * The paid amount is a String, unlike the level and status, which are ints.
     */
    private String cash_pledge;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCash_pledge_status() {
        return cash_pledge_status;
    }

    public void setCash_pledge_status(int cash_pledge_status) {
        this.cash_pledge_status = cash_pledge_status;
    }

    public String getCash_pledge() {
        return cash_pledge;
    }

    public void setCash_pledge(String cash_pledge) {
        this.cash_pledge = cash_pledge;
    }
}

/*
 * Holds the three report time limits as nine plain ints, one day, hour and minute triple per
 * limit. They follow the same order as the nine arguments of CEditBaoBeiTime.setTime. No field is
 * checked or normalized here, so an hour above 23 or a negative minute passes through unchanged.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.time;

/**
 * The three report time limits (premise/getReportTimer), each in days, hours and minutes.
 */
public class TimeSetBean {

    /**
     * One limit is the sum of its parts: day1 1, hour1 2 and minute1 30 give 1440 + 120 + 30 =
     * 1590 minutes. A limit never set reads 0, 0, 0.
     */
    private int day1;
    private int hour1;
    private int minute1;
    private int day2;
    private int hour2;
    private int minute2;
    private int day3;
    private int hour3;
    private int minute3;

    public int getDay1() {
        return day1;
    }

    public void setDay1(int day1) {
        this.day1 = day1;
    }

    public int getHour1() {
        return hour1;
    }

    public void setHour1(int hour1) {
        this.hour1 = hour1;
    }

    public int getMinute1() {
        return minute1;
    }

    public void setMinute1(int minute1) {
        this.minute1 = minute1;
    }

    public int getDay2() {
        return day2;
    }

    public void setDay2(int day2) {
        this.day2 = day2;
    }

    public int getHour2() {
        return hour2;
    }

    public void setHour2(int hour2) {
        this.hour2 = hour2;
    }

    public int getMinute2() {
        return minute2;
    }

    public void setMinute2(int minute2) {
        this.minute2 = minute2;
    }

    public int getDay3() {
        return day3;
    }

    public void setDay3(int day3) {
        this.day3 = day3;
    }

    public int getHour3() {
        return hour3;
    }

    public void setHour3(int hour3) {
        this.hour3 = hour3;
    }

    public int getMinute3() {
        return minute3;
    }

    public void setMinute3(int minute3) {
        this.minute3 = minute3;
    }
}

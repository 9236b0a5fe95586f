/*
 * Holds one staff member's summary figures: ids, counts, amounts and attendance values, each kept
 * as a String with a plain getter and setter. No field is validated or converted, and every field
 * stays null until its setter is called.
 */
package com.welvinix.mvp.tfj.per.edit.checkstaff.bean;

public class SumData {
    /**
     * Accessor names mirror the field names exactly, underscore included, so renaming staff_id
     * also renames getStaff_id and setStaff_id, which every caller uses.
     */
    private String staff_id;
    /**
     * Counts and amounts are Strings here, so any code doing arithmetic must parse them itself and
     * handle null or non-numeric text.
     */
    private String reportNum;
    private String reportAuditThreeNum;
    private String turnoverPrice;


    private String brokerage;

    /**
     * 出勤
     */
    private String attendance;
    /**
     * 外勤
     */
    private String outAttendance;
    /**
     * 迟到
     */
    private String lateAttendance;
    /**
     * 请假
     */
    private String leaveAttendance;
    /**
     * 休息
     */
    private String restAttendance;


    /**
     * Getters return the stored reference unchanged, and setters accept any value, null included.
     */
    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getReportNum() {
        return reportNum;
    }

    public void setReportNum(String reportNum) {
        this.reportNum = reportNum;
    }

    public String getReportAuditThreeNum() {
        return reportAuditThreeNum;
    }

    public void setReportAuditThreeNum(String reportAuditThreeNum) {
        this.reportAuditThreeNum = reportAuditThreeNum;
    }

    public String getTurnoverPrice() {
        return turnoverPrice;
    }

    public void setTurnoverPrice(String turnoverPrice) {
        this.turnoverPrice = turnoverPrice;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getOutAttendance() {
        return outAttendance;
    }

    public void setOutAttendance(String outAttendance) {
        this.outAttendance = outAttendance;
    }

    public String getLateAttendance() {
        return lateAttendance;
    }

    public void setLateAttendance(String lateAttendance) {
        this.lateAttendance = lateAttendance;
    }

    public String getLeaveAttendance() {
        return leaveAttendance;
    }

    public void setLeaveAttendance(String leaveAttendance) {
        this.leaveAttendance = leaveAttendance;
    }

    public String getRestAttendance() {
        return restAttendance;
    }

    public void setRestAttendance(String restAttendance) {
        this.restAttendance = restAttendance;
    }
}

/*
 * Holds one leave request row as plain fields with getters and setters. Nothing is validated or
 * converted.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.askleave.record.bean;

/**
 * One leave request. type 1 personal, 2 annual, other marriage; state 0 pending, 1 passed,
 * 2 refused, other withdrawn.
 */
public class LeaveRecordBean {

    /**
     * The only field that tells rows apart. It stays 0 until set.
     */
    private int id;
    /**
     * A type of 0 or 3 falls into the "other" case of the class comment's mapping, as any value
     * besides 1 and 2 does.
     */
    private int type;
    private String start;
    private String end;
    /**
     * 0 is both the default of an unset int and the pending code, so a row without a state reads
     * as pending.
     */
    private int state;
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

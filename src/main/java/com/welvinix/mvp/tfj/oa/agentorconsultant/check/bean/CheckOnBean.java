/*
 * Holds today's attendance as the shift's two times plus a list of check-in items. The outer
 * object and each item are plain getters and setters without checks.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean;

import java.util.List;

/**
 * Today's attendance: the shift's start and end time and the check-ins made so far.
 */
public class CheckOnBean {

    private String start_time;
    private String end_time;
    /**
     * Stays null until set. The getter returns the stored list itself, so changes made through it
     * show in this bean.
     */
    private List<ItemData> data;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public List<ItemData> getData() {
        return data;
    }

    public void setData(List<ItemData> data) {
        this.data = data;
    }

    /**
     * One check-in: when, which (1 start, 2 end) and where. An empty create_time means not yet
     * checked in.
     */
    public static class ItemData {

        /**
         * The no-argument constructor leaves this null; the three-argument one sets all three
         * fields at once.
         */
        private String create_time;
        /**
         * Stays 0 when unset, which is neither 1 nor 2.
         */
        private int type;
        private String address;

        public ItemData() {
        }

        public ItemData(String create_time, int type, String address) {
            this.create_time = create_time;
            this.type = type;
            this.address = address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

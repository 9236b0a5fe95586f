package com.welvinix.mvp.tfj.oa.agentorconsultant.check.bean;

import java.util.List;

/**
 * One group of the monthly attendance record (e.g. "外勤打卡") with its entries. ifCheck is the
 * row's expanded state on screen, not server data.
 */
public class CheckRecordBean {

    private String name;
    private List<Item> child;
    private boolean ifCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Item> getChild() {
        return child;
    }

    public void setChild(List<Item> child) {
        this.child = child;
    }

    public boolean isIfCheck() {
        return ifCheck;
    }

    public void setIfCheck(boolean ifCheck) {
        this.ifCheck = ifCheck;
    }

    /**
     * One attendance entry: its id, place and time.
     */
    public static class Item {

        private int id;
        private String address;
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

/*
 * Holds the building's edit state: its pid, an online code, a flag for all sections done, and the
 * list of sections. Each section has an id, a title and a done flag.
 */
package com.welvinix.mvp.tfj.per.bean;

import java.util.List;

/**
 * premise/index: the sections of the building to edit, its pid and its online state.
 */
public class EditBuildingBean {

    private int pid;
    /**
     * An int code with no mapping here. It is 0 when unset.
     */
    private int online_status;
    /**
     * Stored on its own, not computed from the sections, so it can disagree with their status
     * flags.
     */
    private boolean all_complete_status;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<DataBean> data;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public boolean isAll_complete_status() {
        return all_complete_status;
    }

    public void setAll_complete_status(boolean all_complete_status) {
        this.all_complete_status = all_complete_status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One section: its id picks the edit screen; status true when filled in.
     */
    public static class DataBean {

        private int id;
        private String title;
        /**
         * False when unset, so a section without a status reads as not filled in.
         */
        private boolean status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}

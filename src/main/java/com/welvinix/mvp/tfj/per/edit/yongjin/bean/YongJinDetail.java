/*
 * Wraps one application record (DataBean) together with a list of LogBean entries. Both nested
 * classes are static, so each can be built and filled without an outer instance. Each DataBean and
 * each LogBean carries a created_at time string and an int action_status, so a status in the log
 * can be matched against the one on the application.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.bean;

import java.util.List;

/**
 * brokerage/detail: the application and its status log.
 */
public class YongJinDetail {

    /**
     * Null until set; nothing here creates an empty DataBean by default.
     */
    private DataBean data;
    /**
     * Kept in whatever order it was set; this class does not sort entries by created_at.
     */
    private List<LogBean> log;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<LogBean> getLog() {
        return log;
    }

    public void setLog(List<LogBean> log) {
        this.log = log;
    }

    /**
     * Money, names and the time are Strings, while the status is an int that defaults to 0 when
     * absent.
     */
    public static class DataBean {

        private String price;
        private String name;
        private String created_at;
        private String project_name;
        private String agent_name;
        /**
         * Uses the same int codes as LogBean.action_status, so both can be compared directly.
         */
        private int action_status;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public int getAction_status() {
            return action_status;
        }

        public void setAction_status(int action_status) {
            this.action_status = action_status;
        }
    }

    /**
     * One step of the log, holding only a time string and a status code.
     */
    public static class LogBean {

        /**
         * Stays a String, so ordering entries by time needs parsing by the caller.
         */
        private String created_at;
        private int action_status;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getAction_status() {
            return action_status;
        }

        public void setAction_status(int action_status) {
            this.action_status = action_status;
        }
    }
}

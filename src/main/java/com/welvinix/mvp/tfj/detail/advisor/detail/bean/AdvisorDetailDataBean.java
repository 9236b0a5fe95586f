/*
 * Holds an advisor detail answer as two parts: the advisor with the project it belongs to, and a
 * list of recommended lives. Each getter hands back the stored reference itself, not a copy.
 */
package com.welvinix.mvp.tfj.detail.advisor.detail.bean;

import com.welvinix.mvp.tfj.live.bean.LiveBean;
import java.util.List;

/**
 * 置业顾问详情：顾问及其楼盘信息，推荐直播
 */
public class AdvisorDetailDataBean {
    /**
     * Null until set; callers must check it before reading any advisor field.
     */
    private ApplyBean apply;
    /**
     * Null when never set. The list returned is the same object a caller may have passed in, so
     * changing it changes this bean.
     */
    private List<LiveBean> recommend;

    public ApplyBean getApply() {
        return apply;
    }

    public void setApply(ApplyBean apply) {
        this.apply = apply;
    }

    public List<LiveBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<LiveBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * 顾问资料与所属楼盘
     */
    public static class ApplyBean {
        /**
         * Both name and realname are kept as separate strings; nothing here derives one from the
         * other.
         */
        private String name;
        /**
         * Fields keep their snake_case names, which double as the keys a Gson-style name-based
         * mapper reads, so renaming one breaks that mapping.
         */
        private String head_img;
        private String cover_image;
        private String project_name;
        /**
         * A double that reads 0.0 when never set, so a zero price cannot be told apart from a
         * missing one here.
         */
        private double avg_price;
        private String phone;
        private String address;
        private String huanxin_username;
        private String realname;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public double getAvg_price() {
            return avg_price;
        }

        public void setAvg_price(double avg_price) {
            this.avg_price = avg_price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHuanxin_username() {
            return huanxin_username;
        }

        public void setHuanxin_username(String huanxin_username) {
            this.huanxin_username = huanxin_username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}

/*
 * Holds one coupon as parsed from the server. The remaining count comes from total minus
 * statistics.alreadyReceived; for example, total 100 with alreadyReceived 40 leaves 60.
 */
package com.welvinix.mvp.tfj.center.coupon.bean;

/**
 * A coupon issued for a building: face value price, spend threshold floor (in 10k yuan),
 * validity dates, total count and how many were claimed.
 */
public class CouponBean {

    private int id;
    private String title;
    /**
     * The face value stays as text, exactly as the server sends it.
     */
    private String price;
    /**
     * The spend threshold is text in units of 10k yuan, so "50" means 500,000 yuan.
     */
    private String floor;
    private String begin_time;
    private String end_time;
    private int total;
    /**
     * Stays null when the answer has no statistics object, so callers check it before reading
     * alreadyReceived.
     */
    private Statistics statistics;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    /**
     * Claim count of the coupon.
     */
    public static class Statistics {

        private int alreadyReceived;

        public int getAlreadyReceived() {
            return alreadyReceived;
        }

        public void setAlreadyReceived(int alreadyReceived) {
            this.alreadyReceived = alreadyReceived;
        }
    }
}

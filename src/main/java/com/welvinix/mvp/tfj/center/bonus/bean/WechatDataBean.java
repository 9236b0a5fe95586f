/*
 * Carries the reply to a WeChat charge request; VChargeActivity copies the fields of wechatData
 * into a WeChat PayReq and uses payTime as that request's timestamp.
 */
package com.welvinix.mvp.tfj.center.bonus.bean;

public class WechatDataBean {
    private WechatBean wechatData;
    /**
     * Sent as PayReq.timeStamp in decimal text, e.g. 1234567890 becomes "1234567890".
     */
    private long payTime;
    private String order_id;

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public WechatBean getWechatData() {
        return wechatData;
    }

    public void setWechatData(WechatBean wechatData) {
        this.wechatData = wechatData;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}

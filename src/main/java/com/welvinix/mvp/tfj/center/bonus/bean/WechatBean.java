/*
 * Carries the prepay fields that WeChat Pay needs from the server answer. Each value is plain
 * text, copied unchanged into the payment request.
 */
package com.welvinix.mvp.tfj.center.bonus.bean;

/**
 * WeChat prepay parameters that go into the PayReq.
 */
public class WechatBean {

    private String mch_id;
    private String nonce_str;
    /**
     * The identifier of the prepay order, returned by the server.
     */
    private String prepay_id;
    private String paySign;

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }
}

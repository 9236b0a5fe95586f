/*
 * Plain holder for the about-page data: six string fields, each with an unchecked getter and
 * setter, read by VAboutAppActivity after a successful request.
 */
package com.welvinix.mvp.tfj.per.about.bean;

public class AboutBean {

    /**
     * All fields start null. The activity prefixes five of them with labels, so any field left
     * null shows up on screen as the word null.
     */
    private String address;
    private String firmQQ;
    private String email;
    private String business_cooperation;
    private String service_phone;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFirmQQ() {
        return firmQQ;
    }

    public void setFirmQQ(String firmQQ) {
        this.firmQQ = firmQQ;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBusiness_cooperation() {
        return business_cooperation;
    }

    public void setBusiness_cooperation(String business_cooperation) {
        this.business_cooperation = business_cooperation;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }
}

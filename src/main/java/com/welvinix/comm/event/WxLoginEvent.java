package com.welvinix.comm.event;

/**
 * Carries the code of a WeChat authorisation, used to bind the WeChat withdrawal account.
 */
public class WxLoginEvent {

    private String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

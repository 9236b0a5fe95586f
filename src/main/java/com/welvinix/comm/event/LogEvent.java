/*
 * Event holding a single logged-in flag, set by the constructor and replaceable through
 * setIfLogin.
 */
package com.welvinix.comm.event;

public class LogEvent {


    /**
     * 是否登录
     */
    private boolean ifLogin;


    public boolean isIfLogin() {
        return ifLogin;
    }

    public void setIfLogin(boolean ifLogin) {
        this.ifLogin = ifLogin;
    }

    public LogEvent(boolean ifLogin) {
        this.ifLogin = ifLogin;
    }
}

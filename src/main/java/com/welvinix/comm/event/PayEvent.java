/*
 * Event holding one flag, whether a payment succeeded, set by the constructor or by setIfSuccess.
 */
package com.welvinix.comm.event;

public class PayEvent {


    /**
     * 是否支付成功
     */
    private boolean ifSuccess;



    public boolean isIfSuccess() {
        return ifSuccess;
    }

    public void setIfSuccess(boolean ifLogin) {
        this.ifSuccess = ifLogin;
    }

    public PayEvent(boolean ifSuccess) {
        this.ifSuccess = ifSuccess;
    }
}

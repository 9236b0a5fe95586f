/*
 * Carries the reply to an Alipay charge request; VChargeActivity passes resourceStr unchanged to
 * the Alipay SDK as its order string, and order_id travels with it.
 */
package com.welvinix.mvp.tfj.center.bonus.bean;

public class AliPayBean {
    private String resourceStr;
    private String order_id;

    public String getResourceStr() {
        return resourceStr;
    }

    public void setResourceStr(String resourceStr) {
        this.resourceStr = resourceStr;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}

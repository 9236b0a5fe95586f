package com.welvinix.comm.callback;

/**
 * PayDialog calls this once with 1 or 2, depending on the row tapped.
 */
public interface IPayListener {

    /**
     * @param payway  1：微信； 2 ：支付宝
     */

    void checkPayWay(int payway);
}

package com.welvinix.comm.callback;

/**
 * Receives the chosen type together with the account and name entered for it.
 */
public interface ITiXianListener {

    /**
     * @param tixainType  1：微信； 2 ：银行卡
     */

    void checkTiXainWay(int tixainType,String account,String name);
}

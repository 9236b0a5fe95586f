package com.welvinix.mvp.tfj.msg.sysMsg;

/**
 * Answer of user/getUnreadMsgNum: how many system notices the user has not read.
 */
public class UnReadBean {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

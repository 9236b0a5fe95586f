package com.welvinix.mvp.tfj.msg.sysMsg;

/**
 * Answer of user/getUnreadMsgNum; no field of it is read yet.
 */
public class UnReadBean {
}

/*
 * Event class with no fields; posting it is the whole signal.
 */
package com.welvinix.comm.event;

public class SysMsgEvent {

    //系统消息到达事件
}

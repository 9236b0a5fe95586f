/*
 * Event class with no fields; posting it is the whole signal.
 */
package com.welvinix.comm.event;

public class MessageArriveEvent {

    //标签消息到达事件
}

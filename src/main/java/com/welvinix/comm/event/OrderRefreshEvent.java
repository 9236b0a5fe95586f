package com.welvinix.comm.event;

/**
 * @description:订单刷新事件
 */
public class OrderRefreshEvent {
}

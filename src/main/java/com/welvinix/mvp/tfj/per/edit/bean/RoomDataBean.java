package com.welvinix.mvp.tfj.per.edit.bean;

/**
 * The room answer of premise/info parsed by DevMvpService.getRoomInfo; nothing reads it yet.
 */
public class RoomDataBean {

}

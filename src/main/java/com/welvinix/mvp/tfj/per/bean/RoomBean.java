/*
 * Contains no fields or methods; instances carry no data whatsoever.
 */
package com.welvinix.mvp.tfj.per.bean;

public class RoomBean {
}

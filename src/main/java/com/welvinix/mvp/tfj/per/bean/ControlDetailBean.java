/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.welvinix.mvp.tfj.per.bean;

public class ControlDetailBean {
}

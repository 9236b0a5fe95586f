/*
 * An empty class: it has no fields, so instances hold nothing.
 */
package com.welvinix.mvp.tfj.per.bean;

public class CustomerManageBean {
}

/*
 * Declares an empty class that has no fields or methods.
 */
package com.welvinix.mvp.tfj.msg.bean;

public class MessagePremiseBean {
}

package com.welvinix.mvp.tfj.msg.bean;

/**
 * Answer of user/gethxinfo for a chat user; no field of it is read yet.
 */
public class UserCallBean {
}

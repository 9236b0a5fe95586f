/*
 * An empty class body, so its instances hold no state at all.
 */
package com.welvinix.mvp.tfj.per.bean;

public class SalesControlBean {
}

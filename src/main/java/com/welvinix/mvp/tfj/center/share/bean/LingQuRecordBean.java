/*
 * Declares a type with no fields or methods.
 */
package com.welvinix.mvp.tfj.center.share.bean;

public class LingQuRecordBean {
}

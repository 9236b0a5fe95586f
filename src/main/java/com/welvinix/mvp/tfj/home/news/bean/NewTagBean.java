/*
 * Declares the empty NewTagBean type used as the news tag row item.
 */
package com.welvinix.mvp.tfj.home.news.bean;

public class NewTagBean {
}

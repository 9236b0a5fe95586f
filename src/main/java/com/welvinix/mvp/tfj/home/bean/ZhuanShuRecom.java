/*
 * Declares an empty type that, unlike its neighbours, is not Serializable.
 */
package com.welvinix.mvp.tfj.home.bean;

public class ZhuanShuRecom {
}

package com.welvinix.mvp.tfj.home.shop.bean;

import java.io.Serializable;

/**
 * 店铺经营信息
 */
public class ShopJingJIBean implements Serializable {
}

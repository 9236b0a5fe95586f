/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.welvinix.mvp.tfj.home.bean;

import java.io.Serializable;

public class RankListBean implements Serializable {
}

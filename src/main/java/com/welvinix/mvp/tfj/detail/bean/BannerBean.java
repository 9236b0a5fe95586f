/*
 * A serializable type that declares no fields or methods of its own.
 */
package com.welvinix.mvp.tfj.detail.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {
}

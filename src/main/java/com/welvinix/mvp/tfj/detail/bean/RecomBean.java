/*
 * Serializable type with an empty body: no fields, methods or constructors.
 */
package com.welvinix.mvp.tfj.detail.bean;

import java.io.Serializable;

public class RecomBean implements Serializable {
}

/*
 * Declares an empty serializable type with no fields or methods.
 */
package com.welvinix.mvp.tfj.detail.advisor.detail.bean;

import java.io.Serializable;

public class RecordBean implements Serializable {
}

/*
 * Serializable type that declares no fields or methods.
 */
package com.welvinix.mvp.tfj.oa.head.bean;

import java.io.Serializable;

public class SummaryOtherRecord implements Serializable {
}

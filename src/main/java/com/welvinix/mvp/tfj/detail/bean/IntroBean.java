/*
 * Implements Serializable but declares no state or behaviour, so instances carry no data.
 */
package com.welvinix.mvp.tfj.detail.bean;

import java.io.Serializable;

public class IntroBean implements Serializable {
}

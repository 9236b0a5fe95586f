/*
 * Has no members at all; every instance is identical and carries no state.
 */
package com.welvinix.mvp.tfj.per.bean;

public class NewHouseCollectionBean {
}

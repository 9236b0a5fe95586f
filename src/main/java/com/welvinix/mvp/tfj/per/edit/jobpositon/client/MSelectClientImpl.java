/*
 * Model with no members beyond what BaseModel provides.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.client;

import com.welvinix.mvp.base.BaseModel;

public class MSelectClientImpl  extends BaseModel {
    
}

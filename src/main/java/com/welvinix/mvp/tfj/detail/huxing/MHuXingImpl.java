/*
 * Model for the floor-plan screen; it adds nothing to BaseModel.
 */
package com.welvinix.mvp.tfj.detail.huxing;

import com.welvinix.mvp.base.BaseModel;

public class MHuXingImpl extends BaseModel {

    public MHuXingImpl() {

    }
}

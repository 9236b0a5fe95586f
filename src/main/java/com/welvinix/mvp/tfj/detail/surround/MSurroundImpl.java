/*
 * Model for the surroundings screen; adds nothing to BaseModel.
 */
package com.welvinix.mvp.tfj.detail.surround;

import com.welvinix.mvp.base.BaseModel;

public class MSurroundImpl extends BaseModel {
}

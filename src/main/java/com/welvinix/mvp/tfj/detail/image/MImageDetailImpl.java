/*
 * Model subclass of BaseModel that adds no members of its own.
 */
package com.welvinix.mvp.tfj.detail.image;

import com.welvinix.mvp.base.BaseModel;

public class MImageDetailImpl extends BaseModel {
}

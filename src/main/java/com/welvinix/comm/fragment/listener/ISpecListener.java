/*
 * Callback that delivers a chosen spec together with its list position and a quantity.
 */
package com.welvinix.comm.fragment.listener;

import com.welvinix.mvp.tfj.shop.bean.SpecBean;

/**
 * 选中的规则接口回调
 */
public interface ISpecListener {

    public void callBackSpec(SpecBean specBean, int position, int num);
}

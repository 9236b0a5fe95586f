/*
 * Presenter that joins the floor-plan view to a new MHuXingImpl model and adds no behaviour of its
 * own.
 */
package com.welvinix.mvp.tfj.detail.huxing;

import android.content.Context;

import com.welvinix.mvp.base.BasePresenter;

public class PHuXingImpl extends BasePresenter<CHuXing.IVHuXing, MHuXingImpl> implements CHuXing.IPHuXing {

    public PHuXingImpl(Context mContext, CHuXing.IVHuXing mView) {
        super(mContext, mView, new MHuXingImpl());
    }
}

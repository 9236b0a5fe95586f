/*
 * Presenter that only passes the given context and view, with a new MImageDetailImpl model, to
 * BasePresenter.
 */
package com.welvinix.mvp.tfj.detail.image;

import android.content.Context;

import com.welvinix.mvp.base.BasePresenter;

public class PImageDetailImpl extends BasePresenter<CImageDetail.IVImageDetail, MImageDetailImpl> implements CImageDetail.IPImageDetail {

    public PImageDetailImpl(Context context, CImageDetail.IVImageDetail view) {
        super(context, view, new MImageDetailImpl());
    }


}

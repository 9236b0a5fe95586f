/*
 * Presenter for the surroundings screen that only wires the view to a new MSurroundImpl through
 * BasePresenter.
 */
package com.welvinix.mvp.tfj.detail.surround;

import android.content.Context;

import com.welvinix.mvp.base.BasePresenter;

public class PSurroundImpl extends BasePresenter<CSurround.IVSurround, MSurroundImpl> implements CSurround.IPSurround {
    public PSurroundImpl(Context context, CSurround.IVSurround IView) {
        super(context, IView, new MSurroundImpl());
    }
}

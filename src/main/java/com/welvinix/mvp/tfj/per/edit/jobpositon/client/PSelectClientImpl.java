/*
 * Presenter that binds the given view to a new MSelectClientImpl model of its own and adds no
 * behaviour beyond BasePresenter.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.client;

import android.content.Context;

import com.welvinix.mvp.base.BasePresenter;

public class PSelectClientImpl  extends BasePresenter<CSelectClient.IVSelectClient, MSelectClientImpl> implements CSelectClient.IPSelectClient {
    
    public PSelectClientImpl(Context context, CSelectClient.IVSelectClient mView) {
        super(context, mView, new MSelectClientImpl());
    }
}

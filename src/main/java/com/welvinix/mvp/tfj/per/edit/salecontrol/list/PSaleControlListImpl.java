/*
 * Presenter that forwards getBuildList with its four arguments unchanged to its own model, then
 * reports to the view on both outcomes. On success or failure the view gets exactly one
 * callBackBuildList per request. On failure the message is dropped and an empty BadResult is sent,
 * so the view can only judge failure from that result's contents.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.list;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PSaleControlListImpl extends
    BasePresenter<CSaleControlList.IVSaleControlList, MSaleControlListImpl> implements
    CSaleControlList.IPSaleControlList {

  public PSaleControlListImpl(Context context, CSaleControlList.IVSaleControlList iView) {
    // Each presenter builds its own model instance; the model is reached through mModel.
    super(context, iView, new MSaleControlListImpl());
  }

  @Override
  public void getBuildList(String token, String type, String pid,String rid) {
    mModel.mGetBuildList(new RxObservable<Result<List<BuildListBean>>>() {
      @Override
      public void onSuccess(Result<List<BuildListBean>> result) {
        mView.callBackBuildList(result);
      }

      @Override
      public void onFail(String msg) {
        mView.callBackBuildList(new BadResult<>());
      }
    }, token, type, pid,rid);
  }
}

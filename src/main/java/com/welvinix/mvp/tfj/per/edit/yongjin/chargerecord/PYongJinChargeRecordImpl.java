/*
 * Connects the record view to the model: getRecord passes its arguments to mGetRecord and relays
 * the outcome to the view's callbackRecord, on success and on failure alike.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.chargerecord;

import android.content.Context;

import com.welvinix.comm.bean.BadResult;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BasePresenter;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinRecord;
import com.welvinix.utils.rxhelper.RxObservable;

import java.util.List;

public class PYongJinChargeRecordImpl extends BasePresenter<CYongJinChargeRecord.IVYongJinChargeRecord, MYongJinChargeRecordImpl> implements CYongJinChargeRecord.IPYongJinChargeRecord {
  public PYongJinChargeRecordImpl(Context mContext, CYongJinChargeRecord.IVYongJinChargeRecord iView) {
    // Each presenter builds its own model instance.
    super(mContext, iView, new MYongJinChargeRecordImpl());
  }

  @Override
  public void getRecord(String token, String id, int type, int page, int rows) {
    mModel.mGetRecord(new RxObservable<Result<List<YongJinRecord>>>() {
      @Override
      public void onSuccess(Result<List<YongJinRecord>> result) {
        mView.callbackRecord(result);
      }

      @Override
      public void onFail(String message) {
        // The failure message is dropped and the view gets a BadResult instead, so the view is
        // still called back when a request fails.
        mView.callbackRecord(new BadResult<List<YongJinRecord>>());
      }
    },token,id,type,page,rows);
  }
}

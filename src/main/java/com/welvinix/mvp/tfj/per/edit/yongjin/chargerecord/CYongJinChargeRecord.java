/*
 * Pairs the view and presenter contracts for loading paged charge and withdrawal records.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin.chargerecord;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinRecord;

import java.util.List;

/**
 * 充值和提现记录
 */

public interface CYongJinChargeRecord {
  interface IVYongJinChargeRecord extends IBaseView {
    void callbackRecord(Result<List<YongJinRecord>> result);
  }

  interface IPYongJinChargeRecord extends IBasePresenter {
      /**
       * The view receives the outcome through callbackRecord.
       */
      void getRecord(String token, String pid, int type, int page, int rows);
  }
}

package com.welvinix.mvp.tfj.per.edit.baobei.time;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

/**
 * Contract for the report time settings: read the three limits, then save them as day, hour and
 * minute each.
 */
public interface CEditBaoBeiTime {
    interface IVEditBaoBeiTime extends IBaseView {
        void callBackGetTime(Result<TimeSetBean> result);

        void callBackSetTime(Result result);
    }

    interface IPEditBaoBeiTime extends IBasePresenter {
        void getTime(String token);

        void setTime(String token, int day1, int hour1, int minute1, int day2, int hour2, int minute2, int day3, int hour3, int minute3);
    }
}

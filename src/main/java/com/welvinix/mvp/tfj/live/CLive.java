/*
 * Contract for the live list: getLiveList(page, pageNum) on the presenter is answered through
 * callBackLiveList on the view with a Result of LiveBean items.
 */
package com.welvinix.mvp.tfj.live;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.live.bean.LiveBean;

import java.util.List;

public interface CLive {
    interface IVLive extends IBaseView {
        void callBackLiveList(Result<List<LiveBean>> liveBeanResult);
    }

    interface IPLive extends IBasePresenter {
        void getLiveList(int page, int pageNum);
    }
}

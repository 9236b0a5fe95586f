/*
 * Declares the audience-side contract: IPAudienceLive lists the three requests a viewer screen can
 * make, and IVAudienceLive lists the callback that answers each one. The two house-type requests
 * mirror the anchor contract, and changeCount takes the place of the anchor's start, close and set
 * requests.
 */
package com.welvinix.mvp.tfj.live.audience;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;

import java.util.List;

public interface CAudienceLive {

    /**
     * presenter
     */
    interface IPAudienceLive extends IBasePresenter {
        // 修改观看人数
        void changeCount(String token,String liveId, String action);
        // 获取直播房型
        void getLivingHouseType(String token,String hxLiveId);
        // 获取房型列表
        void getHuXingList(String token,String tid, String pid, String id);
    }


    /**
     * view 回调接口
     */
    interface IVAudienceLive extends IBaseView {
       // 修改观看人数
        void callBackChange(Result bean);
        // 获取直播房型
        void callBackLivingHouseType(Result<CheckHuXingBean> bean);
        // 获取房型列表
        void callBackHuXingList(Result<List<LiveHuxingBean>> bean);
    }

}

/*
 * Pairs the anchor-side presenter requests with the view callbacks that report their results: each
 * request method on IPAnchorLive has one matching callBack method on IVAnchorLive that receives
 * the server Result. The requests return nothing, so a view learns each outcome only through its
 * callback, which may arrive after the request call has returned.
 */
package com.welvinix.mvp.tfj.live.anchor;

import com.hyphenate.tfj.live.data.model.LiveHuxingBean;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.live.bean.CheckHuXingBean;

import java.util.List;

/**
 * The outer interface only groups the two contracts; PAnchorLiveImpl binds them through the
 * generic types it gives BasePresenter.
 */
public interface CAnchorLive {

    /**
     * presenter
     */
    interface IPAnchorLive extends IBasePresenter {
        // 设置直播房型
        void setHouseType(String token, String hxLiveId, String houseTypeId);
        // 开始直播
        void startLive(String token, String userId, String liveId);
        // 结束直播
        void closeLive(String token, String userId, String liveId);
        // 获取直播房型
        void getLivingHouseType(String token, String hxLiveId);
        // 获取房型列表
        void getHuXingList(String token, String tid,String pid, String id);
    }


    /**
     * view 回调接口
     */
    interface IVAnchorLive extends IBaseView {

        // 设置直播房型
        void callBackSet(Result bean);
        // 开始直播
        void callBackStart(Result bean);
        // 结束直播
        void callBackClose(Result bean);
        // 获取直播房型
        void callBackLivingHouseType(Result<CheckHuXingBean> bean);
        // 获取房型列表
        void callBackHuXingList(Result<List<LiveHuxingBean>> bean);
    }

}

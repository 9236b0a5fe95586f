/*
 * Defines the contract for the property detail screen as two paired interfaces: each presenter
 * request (detail, like, comment, coupon, action message, share action) has a matching view
 * callback that takes a Result. Implementations report each request's outcome through its
 * counterpart instead of returning it.
 */
package com.welvinix.mvp.tfj.detail;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.bean.HouseDetailBean;

/**
 * @Description: 楼盘详情页面的契约类
 */
public interface CDetail {

    /**
     * There is one callback per presenter request, and each receives the Result for that request.
     */
    interface IVDetail extends IBaseView {

        // 房源详情
        void callBackDetail(Result<HouseDetailBean> result);

        // 点赞
        void callBackMark(Result result);

        // 评论
        void callBackComment(Result result);

        // 获取优惠券
        void callBackGetCou(Result result);

        // 发送动作消息
        void callBackSendAction(Result result);

        // 发送分享动作消息
        void callBackSendShareAction(Result result);
    }

    /**
     * Every method takes the session token first and returns nothing, so outcomes must come back
     * through the matching IVDetail callback.
     */
    interface IPDetail extends IBasePresenter {

        // 房源(楼盘)详情
        void getHouseDetail(String token, String id);

        // 点赞
        void mark(String token, String id);

        // 评论
        void commentPremise(String token, String problemId, String content);

        // 获取优惠券
        void getCoupon(String token, String couponId);

        // 发送动作消息
        void sendActionMsg(String token, int actionType, String title, String content);

        // 发送分享的动作消息
        void sendShareAction(String token, String id, int actionType);
    }

}

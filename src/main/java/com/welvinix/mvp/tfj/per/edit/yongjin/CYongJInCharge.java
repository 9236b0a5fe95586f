/*
 * Declares the view and presenter roles for the yongjin screen and pairs each of the five
 * presenter requests with a view callback: wxCharge with callBackWxCharge, aliCharge with
 * callBackAliCharge, tixian with callBackTiXian, getSetSetting with callBackSetting and getInfo
 * with callBackInfo.
 */
package com.welvinix.mvp.tfj.per.edit.yongjin;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.per.edit.yongjin.bean.YongJinInfoBean;

public interface CYongJInCharge {

    interface IVYongJInCharge extends IBaseView {


        void callBackWxCharge(Result<WechatDataBean> b);

        void callBackAliCharge(Result<AliPayBean> b);

        /**
         * callBackTiXian and callBackSetting take a raw Result with no payload type, unlike the
         * other three callbacks.
         */
        void callBackTiXian(Result b);

        void callBackSetting(Result b);

        void callBackInfo(Result<YongJinInfoBean> b);
    }

    interface IPYongJInCharge extends IBasePresenter {

        void wxCharge(String token, String userId, String type, String price, String subject);
        /**
         * Same arguments as wxCharge, plus houseId, which is passed through unchanged.
         */
        void aliCharge(String token, String userId, String type, String price, String subject, String houseId);

        /**
         * priceType, pid and type are passed through as-is; this layer gives them no meaning.
         */
        void tixian(String token, String account, String realName, String price, int priceType, int pid, int type);

        /**
         * settlementType is the only int here; the other three arguments are Strings.
         */
        void getSetSetting(String token, String type, String pid,int settlementType);

        void getInfo(String token, String pid);
    }

}

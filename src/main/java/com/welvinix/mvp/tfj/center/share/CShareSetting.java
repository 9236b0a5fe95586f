package com.welvinix.mvp.tfj.center.share;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareChargeBean;
import com.welvinix.mvp.tfj.center.share.bean.ShareConfigBean;

/**
 * Contract between a building's share-value screen and its presenter: the share data, the limits,
 * a withdrawal and a top-up through Alipay or WeChat. Each call answers through its callback,
 * with a BadResult on failure.
 */
public interface CShareSetting {
    interface IVShareSetting extends IBaseView {
        void callBackWxCharge(Result<WechatDataBean> result);

        void callBackAliCharge(Result<AliPayBean> result);

        void callBackShareData(Result<ShareChargeBean> result);

        void callBackGetShareConfig(Result<ShareConfigBean> result);

        void callBackSetShareConfig(Result result);

        void callBackTiXian(Result result);
    }

    interface IPShareSetting extends IBasePresenter {
        void getShareData(String token, String pid);

        void setShareConfig(String token, String pid, String userShareTop, String shareValueTop, String status);

        void tixian(String token, String account, String name, String money, int priceType, int pid, int type);

        void aliCharge(String token, String userId, String type, String price, String subject, String houseId);

        void wxCharge(String token, String userId, String type, String price, String subject);
    }
}

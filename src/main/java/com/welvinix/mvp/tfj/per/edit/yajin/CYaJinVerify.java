/*
 * Declares the view and presenter contracts for the YaJin verification screen. The presenter
 * starts four requests, each keyed by a safeCode, and the view has one callback per request that
 * receives its typed Result. The two charge calls take the same orderNo, payType and money
 * arguments and differ only in which payment response they return.
 */
package com.welvinix.mvp.tfj.per.edit.yajin;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.center.bonus.bean.AliPayBean;
import com.welvinix.mvp.tfj.center.bonus.bean.WechatDataBean;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanJinInfo;
import com.welvinix.mvp.tfj.per.edit.yajin.bean.YanjinLevelBean;

import java.util.List;

public interface CYaJinVerify {

    interface IPYaJinVerify extends IBasePresenter{
        void getYajinLevel(String safeCode);
        void getYaJinInfo(String safeCode);
        void wxCharge(String safeCode, String orderNo, String payType, String money);
        void aliCharge(String safeCode, String orderNo, String payType, String money);
    }

    interface IVYaJinVerify extends IBaseView{
        void callBackYajinLevel(Result<YanjinLevelBean> result);
        void callBackYajinLevelInfo(Result<List<YanJinInfo>> yajinLevelInfos);
        void callBackWxCharge(Result<WechatDataBean> payDatum);
        void callBackAliCharge(Result<AliPayBean> aliPayData);
    }

}

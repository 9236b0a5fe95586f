/*
 * Pairs each presenter request with a view callback: in the presenter shown, uploadFile answers
 * through callBackUpload, createRoom through callBackCreate, getAgreement through
 * callBackAgreement, getLiveUrl through callBackLiveUrl and bonusPay through callBackBonusPay,
 * each delivering a Result.
 */
package com.welvinix.mvp.tfj.live.create;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.bean.AgreementDataBean;
import com.welvinix.mvp.tfj.live.bean.LiveRoomBean;

import java.util.List;

public interface CStartLive {
    interface IVStartLive extends IBaseView{
        void callBackUpload(Result<List<String>> t);
        void callBackCreate(Result<LiveRoomBean> t);
        void callBackAgreement(Result<AgreementDataBean> t);
        void callBackLiveUrl(Result t);
        void callBackBonusPay(Result t);
    }

    interface IPStartLive extends IBasePresenter{
        /**
         * Presenter methods return nothing; every outcome arrives later through the matching view
         * callback.
         */
        void uploadFile(List<String> paths);
        void createRoom(String token, String money, String recordType, String title, String cover);
        void getAgreement(String type);
        void getLiveUrl(String token, String num, String status,String title, String cover);
        void bonusPay(String token, String ids, String typeId, String money, String last_id);
    }

}

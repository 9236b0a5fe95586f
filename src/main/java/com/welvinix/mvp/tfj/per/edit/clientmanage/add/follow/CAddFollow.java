/*
 * Declares the view and presenter contracts for the client follow-up screen: the presenter fetches
 * client detail or posts a follow-up note, and the view receives each outcome through one
 * callback.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add.follow;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.clientmanage.bean.ClientDetail;

/**
 * 客户跟进 c
 */
public interface CAddFollow {

    interface IVAddFollow extends IBaseView {

        /**
         * followMsg holds the sent note on success and the error message on failure, as the
         * presenter fills it.
         */
        void callBackFollow(Result result, String followMsg);

        void callBackDetail(Result<ClientDetail> result);

    }

    interface IPAddFollow extends IBasePresenter {

        void addFollow(String token, String clientId, String followMsg);

        void getDetail(String token, String id);
    }
}

/*
 * Pairs a presenter that requests one page of live clients, filtered by token, city, company ids
 * and name, with a view that receives the resulting Result list.
 */
package com.welvinix.mvp.tfj.live.invite;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.live.invite.bean.LiveClientBean;

import java.util.List;

public interface CInviteLive {
    interface IPInviteLive extends IBasePresenter {
        void getClient(String token, String city_id, String company_id, String name,int page,int pageNum);

    }

    interface IVInviteLive extends IBaseView {
        void callBackClient(Result<List<LiveClientBean>> result1);
    }
}

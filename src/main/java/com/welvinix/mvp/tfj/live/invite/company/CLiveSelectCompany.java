/*
 * Pairs the presenter and view contracts for picking companies: the presenter starts a paged,
 * city- and name-filtered company query or a single detail lookup, and the view receives each
 * outcome as a Result.
 */
package com.welvinix.mvp.tfj.live.invite.company;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.shop.bean.ShopDetailBean;
import com.welvinix.mvp.tfj.live.invite.bean.LiveCompanyBean;

import java.util.List;

public interface CLiveSelectCompany {
    interface IPLiveSelectCompany extends IBasePresenter {
        void getCompany(String token, String city_id, String name, int page, int page_num);

        void getDetail(String token, String id);
    }

    interface IVLiveSelectCompany extends IBaseView {
        void callBackCompany(Result<List<LiveCompanyBean>> result);

        void callBackDetail(Result<ShopDetailBean> result);
    }
}

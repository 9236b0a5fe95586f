/*
 * Pairs the home screen's view callbacks with the presenter requests that produce them, each
 * request answered through a callback carrying a Result. callBackList also receives the type given
 * to getHomeList, so one view can tell apart responses for different list types.
 */
package com.welvinix.mvp.tfj.home;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.bean.AreaCodeBean;
import com.welvinix.mvp.tfj.home.bean.ExistLiveBean;
import com.welvinix.mvp.tfj.home.bean.HomeDataBean;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;
import com.welvinix.mvp.tfj.home.bean.VersionBean;
import com.welvinix.mvp.tfj.per.bean.UserInfoBean;

import java.util.List;

public interface CHome {
    interface IVHome extends IBaseView {
        void callBackCode(Result<AreaCodeBean> result);

        void callBackUserInfo(Result<UserInfoBean> result);

        void callBackVersionCode(Result<VersionBean> result);

        void callBackHomeData(Result<HomeDataBean> result);

        /**
         * type is the value the matching getHomeList request was given.
         */
        void callBackList(Result<List<HouseDataBean>> listResult, int type);

        void callBackLiving(Result<ExistLiveBean> existLiveBeanResult);
    }

    interface IPHome extends IBasePresenter {
        void getAreaCode(String id);

        void getUserInfo(String userId);

        void getVersionCode(String version);

        /**
         * The two ints are passed on by position, as the third and fourth arguments, through the
         * presenter and model.
         */
        void getHomeList(String userId, int type, int page, int pageSize);

        void getHomeData(String userId);

        void getExistLiving(String communityId);
    }
}

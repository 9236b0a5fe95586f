/*
 * Declares the two calls the add-building presenter accepts and the two view callbacks that carry
 * their Result back. Every argument, counts and coordinates included, travels as a String.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.addbuild;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildInfoBean;

/**
 * Contract pairing the add/edit building screen with its presenter; each presenter request is
 * answered by one view callback.
 */
public interface CAddBuild {

    interface IVAddBuild extends IBaseView {
        void callBackAddEdit(Result result);
        void callBackBuildInfo(Result<BuildInfoBean> result);
    }

    interface IPAddBuild extends IBasePresenter {
        /**
         * With fifteen String parameters, a call with two arguments swapped still compiles. The
         * order matches MAddBuildImpl.mAddBuild after its observable.
         */
        void addEditBuild(String token, String id, String pid, String building, String on_sale, String status,
                          String periods, String opening_time, String entry_time, String households, String floor,
                          String unit_count, String spx, String spy, String house_type_ids);
        void getBuildInfo(String token, String tid, String pid, String id);
    }
}

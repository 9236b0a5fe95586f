/*
 * Declares the build-list contract: the view receives the fetched building list and the outcome of
 * a delete, and the presenter exposes the two requests that produce them.
 */
package com.welvinix.mvp.tfj.detail.buildinfo.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;

import java.util.List;

public interface CBuildList {

    interface IVBuildList extends IBaseView {
        void callBackBuildList(Result<List<BuildListBean>> buildListBeanList);
        void callBackDelete(Result result);
    }

    interface IPBuildList extends IBasePresenter {
        /**
         * type, pid and level are passed through unchanged to the API call.
         */
        void getBuildList(String token, String type, String pid, String level);
        void deleteBuild(String token, String id);
    }
}

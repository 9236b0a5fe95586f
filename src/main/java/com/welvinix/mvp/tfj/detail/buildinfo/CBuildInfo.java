/*
 * Contract for the building-detail screen. Each presenter request takes a token and an id and is
 * answered through the view callback for the same data: building details or the tag list.
 */
package com.welvinix.mvp.tfj.detail.buildinfo;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildItemBean;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildTagListBean;

import java.util.List;

public interface CBuildInfo {
    interface IVBuildInfo extends IBaseView{
        void callBackBuildInfo(Result<BuildItemBean> result);
        void callBackTagList(Result<List<BuildTagListBean>> result);
    }

    interface IPBuildInfo extends IBasePresenter{
        void getBuildInfo(String token,String pid);
        void getTagList(String token,String pid);
    }
}

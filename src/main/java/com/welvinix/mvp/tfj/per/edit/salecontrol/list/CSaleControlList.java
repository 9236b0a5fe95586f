/*
 * Contract for the building-list screen: the presenter's getBuildList starts a request, and the
 * view gets the outcome through callBackBuildList.
 */
package com.welvinix.mvp.tfj.per.edit.salecontrol.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.buildinfo.bean.BuildListBean;

import java.util.List;

public interface CSaleControlList {
  interface IPSaleControlList extends IBasePresenter {
    void getBuildList(String token, String type, String pid, String rid);
  }

  interface IVSaleControlList extends IBaseView {
    void callBackBuildList(Result<List<BuildListBean>> result);
  }
}

/*
 * Contract for a staff-list screen: the presenter takes a token and an id for each of three
 * requests (list staff, unbind a staff member, delete the position), and the view receives each
 * outcome through its own callback.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.detaillist;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.per.edit.jobpositon.bean.JobClient;

import java.util.List;

public interface CJobDetailList {

  interface IVJobDetailList extends IBaseView {
    //员工回调
    void callBackList(Result<List<JobClient>> clientResult);
    //员工解除绑定回调
    void callbackUnbind(Result clientResult);
    //删除员工职责回调
    void callbackDel(Result result);
    
  }

  interface IPJobDetailList extends IBasePresenter {
    //请求员工数据
    void getJobClientList(String token,String id);
    //解除岗位绑定
    void unbindClient(String token,String id);
    //员工 删除
    void delJob(String token,String id);
    
  }
}

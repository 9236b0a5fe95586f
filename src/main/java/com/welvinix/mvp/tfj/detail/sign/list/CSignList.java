/*
 * Contract pairing a view that receives the sign-up viewing list and cancellation results with a
 * presenter that requests one page of that list or cancels one entry by its look_id.
 */
package com.welvinix.mvp.tfj.detail.sign.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.home.bean.HouseDataBean;

import java.util.List;

public interface CSignList {

    interface IVSignList extends IBaseView {

        //获取报名看房列表
        void callBackList(Result<List<HouseDataBean>> result);

        //取消看房预约
        void callBackDelete(Result result);

    }

    interface IPSignList extends IBasePresenter {
        //获取报名看房列表
        void getList(String token,int p, int pageSize);

        //取消看房预约
        void cancelSign(String token,String look_id);



    }
}

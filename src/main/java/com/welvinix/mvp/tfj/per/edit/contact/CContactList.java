/*
 * Declares the contact-list contract. The presenter side takes requests to load one page of
 * people, approve or reject people, and delete staff. The view side receives each outcome as a
 * Result callback.
 */
package com.welvinix.mvp.tfj.per.edit.contact;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.bean.SelectPersonBean;

import java.util.List;

/***
 * 联系人的契约层
 */
public interface CContactList {

    interface  IPContactList extends IBasePresenter {

        void getPerson(String token, int type, String title, int nowPage, int pageNum);//获取人员列表

        /**
         * The shown activity passes one user id as text in uids, with status "1" for agree and "2"
         * for reject.
         */
        void passRejectContact(String token, String uids, String status);//审核


        void deleteStaff(String token, String uids);//删除
    }

    interface  IVContactList extends IBaseView {

        //获取人员列表
        void callBackPerson(Result<List<SelectPersonBean>> resultList);



        //验证
        void callBackDo(Result result);

        //删除成员回调
        void callBackDelete(Result result);

    }
}

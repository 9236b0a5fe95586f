/*
 * Defines the message reminder list contract: the view receives one paged list result, and the
 * presenter fetches a page given a token, page number and page size.
 */
package com.welvinix.mvp.tfj.oa.agentorconsultant.msg.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.oa.agentorconsultant.msg.bean.MsgListBean;

import java.util.List;

/**
 * @Decription: 消息提醒
 */
public interface CMsgRemindList {
    interface IVMsgRemindList extends IBaseView{
        void callBackList(Result<List<MsgListBean>> result);
    }

    interface IPMsgRemindList extends IBasePresenter{
        void getRemindList(String token,int page,int pageNum);
    }

}

/*
 * Contract for the system-message list screen. The presenter's getList takes a token plus a page
 * number and page size, and the view receives the resulting list through callBackMsg.
 */
package com.welvinix.mvp.tfj.msg.sysMsg;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.msg.bean.SysMsgBean;

import java.util.List;

public interface CSysMsg {

    interface IPSysMsg extends IBasePresenter {
        void getList(String token, int page, int pageNum);
    }

    interface IVSysMsg extends IBaseView {
        void callBackMsg(Result<List<SysMsgBean>> response);
    }

}

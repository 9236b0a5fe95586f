/*
 * Pairs the view and presenter of the add/edit client screen. The presenter takes every form field
 * as a string, and the view gets one Result back through callBackAdd on success or failure.
 */
package com.welvinix.mvp.tfj.per.edit.clientmanage.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

/**
 * 新增/编辑客户 c
 */
public interface CAddClient {
    interface IVAddClient extends IBaseView {
        void callBackAdd(Result result);
    }

    interface IPAddClient extends IBasePresenter {
        void addClient(String token, String id, String level, String name, String mobile, String type, String source, String willprice, String willacreage, String chamber, String hall, String toilet, String willtype, String willvillage, String province_id, String city_id, String area_id, String mark);
    }
}

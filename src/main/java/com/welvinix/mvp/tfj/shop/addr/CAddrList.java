/*
 * Pairs the view and presenter interfaces of the address-list screen: the presenter loads or
 * deletes addresses by token, and the view receives each outcome as a Result.
 */
package com.welvinix.mvp.tfj.shop.addr;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.shop.addr.bean.AddrBean;

import java.util.List;

public interface CAddrList {

    interface IVAddrList extends IBaseView{
        void callBackList(Result<List<AddrBean>> result);
        void callBackDelete(Result result);
    }

    interface IPAddrList extends IBasePresenter{
       void getList(String token);
       void delete(String token,int id);
    }
}

/*
 * Pairs the list presenter's two requests with the view callbacks that receive their results:
 * getList answers through callBackList, and deleteDongTai answers through callBackDelete.
 */
package com.welvinix.mvp.tfj.detail.dongtai.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.detail.dongtai.bean.DongTaiListBean;

import java.util.List;

public interface CMyDongTai {
    interface IPMyDongTai extends IBasePresenter {
        void getList(String token, String taken, int page, int size);

        void deleteDongTai(String token, String id);
    }

    interface IVMyDongTai extends IBaseView {
        void callBackList(Result<List<DongTaiListBean>> result);

        void callBackDelete(Result result);
    }
}

/*
 * Pairs a view contract that receives one page of GoodListBean results with a presenter contract
 * that asks for a page by id, page number, page size and title.
 */
package com.welvinix.mvp.tfj.shop.category.list;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;
import com.welvinix.mvp.tfj.shop.category.bean.GoodListBean;

import java.util.List;

public interface CCateList {
    interface IVCateList extends IBaseView {
        void callBackList(Result<List<GoodListBean>> bean);
    }

    interface IPCateList extends IBasePresenter {
        void getList(int id, int page, int pageNum, String title);
    }
}

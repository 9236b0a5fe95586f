package com.welvinix.mvp.tfj.shop.addr.add;

import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

/**
 * Contract for adding or editing a shipping address.
 */
public interface CAddEditAddr {

    interface IVAddEditAddr extends IBaseView {
        void callBackAddEdit(Result result);
    }

    interface IPAddEditAddr extends IBasePresenter {
        /**
         * An empty id adds a new address; status 1 makes it the default one.
         */
        void addEditAddr(String token, String id, String name, String phone, String provinceId,
                         String cityId, String areaId, String address, int status);
    }
}
